/*
 * Callback that SuccessScreenshotRemoveDialog calls after its button closes the dialog.
 */
package com.elrilin.app.home.parent.screenshot.dialog

interface RemoveSuccessListener {
    fun onSuccessClick()
}
