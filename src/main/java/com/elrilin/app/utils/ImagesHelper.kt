package com.elrilin.app.utils

import android.net.Uri

/**
 * The end of a media scan of a saved image (missing from the first commit, written from
 * ImagesScanListener): it logs the path and the URI the scanner gave it, as Utility.logScannedUri
 * does for the other scans.
 */
object ImagesHelper {
    @JvmStatic
    fun handleScanCompleted(uri: Uri?, path: String?) {
        TALogDebug("ImagesScan", "scanned $path -> $uri")
    }
}
