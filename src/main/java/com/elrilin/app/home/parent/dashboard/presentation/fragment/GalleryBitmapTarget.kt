/*
 * A Glide target for a bitmap picked from the gallery. When the image is ready, it is shown in the
 * fragment's profile picture view, and then the activity result's data Uri is handed to
 * picSelectedFromGallery together with the bitmap.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResult
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrilin.app.utils.hideView

internal class GalleryBitmapTarget(
    private val fragment: EditChildProfileFragment,
    private val resultData: ActivityResult,
) : CustomTarget<Bitmap>() {
    public override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.binding.ivProfilePic.setImageBitmap(resource)
        fragment.picSelectedFromGallery(resultData.data, resource)
    }

    /**
     * When the load is cleared, only the progress layout is hidden.
     */
    public override fun onLoadCleared(drawable: Drawable?) {
        fragment.binding.progressView.progressLayout.hideView()
    }
}
