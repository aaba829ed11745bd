/*
 * Callback that the delete confirmation dialog calls when its button is pressed.
 */
package com.elrilin.app.home.parent.deviceDetail.dialog

interface DeleteDeviceListener {
    fun onDeviceDelete()
}
