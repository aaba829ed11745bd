/*
 * Mutable device name and id pair, defaulting to empty and 0.
 */
package com.elrilin.app.home.parent.sos

data class SelectedDevice(var deviceName: String = "", var deviceId: Int = 0)
