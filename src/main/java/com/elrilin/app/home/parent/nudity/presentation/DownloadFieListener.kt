/*
 * Download-success callback whose click handler does nothing.
 */
package com.elrilin.app.home.parent.nudity.presentation

import com.elrilin.app.home.parent.screenshot.dialog.DownloadSuccess

class DownloadFieListener: DownloadSuccess {
    override fun onSuccessClick() {
    }
}
