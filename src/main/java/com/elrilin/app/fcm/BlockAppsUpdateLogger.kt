/*
 * Callback taking an ignored Void? argument that logs a debug line with the device id.
 */
package com.elrilin.app.fcm

import com.elrilin.app.utils.TALogDebug

class BlockAppsUpdateLogger(private val deviceId: String) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        TALogDebug("updateBlockApps", "Blocked apps updated for deviceId: $deviceId")
    }
}
