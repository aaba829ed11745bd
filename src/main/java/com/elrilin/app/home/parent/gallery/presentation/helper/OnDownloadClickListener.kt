/*
 * Callback carrying a download's list position, URL, file name, MIME type and size.
 */
package com.elrilin.app.home.parent.gallery.presentation.helper

interface OnDownloadClickListener {

    fun onDownloadItemClick(position: Int,url: String, fileName: String, mimeType: String, fileSize : Int)
}
