/*
 * Callback that the screenshot dialog calls when its button is pressed.
 */
package com.elrilin.app.home.parent.deviceDetail.dialog

interface ManualScreenshotSuccessDialogListener {
    fun onScreenshotPage()
}
