/*
 * Holds one file's url, name and MIME type, and starts its download through Utility.downloadFile
 * when the dialog's success action is clicked.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import com.elrilin.app.home.parent.screenshot.dialog.DownloadSuccess
import com.elrilin.app.utils.Utility

class DownloadedDialogCallback(
    private val url: String,
    private val fileName: String,
    private val mimeType: String,
) : DownloadSuccess {

    override fun onSuccessClick() {
        Utility.downloadFile(url, fileName, mimeType)
    }
}
