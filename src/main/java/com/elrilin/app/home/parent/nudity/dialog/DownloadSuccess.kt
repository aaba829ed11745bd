/*
 * Single callback, onSuccessClick, with no arguments, run after a confirmation.
 */
package com.elrilin.app.home.parent.nudity.dialog

interface DownloadSuccess {
    fun onSuccessClick()
}
