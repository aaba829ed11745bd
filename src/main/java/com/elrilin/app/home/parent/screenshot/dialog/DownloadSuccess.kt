/*
 * Callback that DownloadImageDialog calls after its button closes the dialog.
 */
package com.elrilin.app.home.parent.screenshot.dialog

interface DownloadSuccess {
    fun onSuccessClick()
}
