/*
 * Callback for a gallery history item. A delete tap carries a nullable image path, while a
 * checkbox toggle carries a non-null path and a visibility flag.
 */
package com.elrilin.app.home.parent.gallery.presentation.helper

import android.view.View
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse

interface OnDeleteItemClickListener {
    fun onDeleteItemClick(view:View, position:Int, imagePath: String?, listResult: GalleryScreenshotResponse.ResultGalleryHistory)
    fun onItemCheckBoxClicked(view: View, position: Int, imagePath: String, listResult: GalleryScreenshotResponse.ResultGalleryHistory, isVisible: Boolean)
}
