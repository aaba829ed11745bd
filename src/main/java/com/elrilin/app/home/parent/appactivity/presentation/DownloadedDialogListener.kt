/*
 * Holds a download's URL, file name and target path, and passes all three to Utility.downloadFile
 * when the dialog's success action fires.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import com.elrilin.app.home.parent.screenshot.dialog.DownloadSuccess
import com.elrilin.app.utils.Utility

class DownloadedDialogListener(
    private val url: String,
    private val fileName: String,
    private val filePath: String
) : DownloadSuccess {
    override fun onSuccessClick() {
        Utility.downloadFile(url, fileName, filePath)
    }
}
