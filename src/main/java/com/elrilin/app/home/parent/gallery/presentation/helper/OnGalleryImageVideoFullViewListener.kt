package com.elrilin.app.home.parent.gallery.presentation.helper

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse

interface OnGalleryImageVideoFullViewListener {
    /**
     * The player is passed along with a tapped video and is null for an image; imagePath may be
     * null.
     */
    fun onItemFullImageViewClick(view:View, position:Int, imagePath: String?, listResult: GalleryScreenshotResponse.ResultGalleryHistory, player: ExoPlayer?)
}
