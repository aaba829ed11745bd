/*
 * Dispatches one click by kind among four handlers, casting first and second at click time. Kind 0
 * forwards to the screenshots settings fragment's companion handler, and kind 1 opens a gallery
 * history entry. Kind 2 asks the notification adapter's listener to view an item. Any other kind
 * passes a dialog and a no-argument function to DialogUtils.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.Dialog
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentSreenshotsSettingsBinding
import com.elrilin.app.home.parent.ExoPlayerSingleton
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse
import com.elrilin.app.home.parent.gallery.domain.model.GalleyItemType
import com.elrilin.app.home.parent.gallery.presentation.adapter.GalleryHistoryAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.DialogUtils
import kotlin.jvm.internal.Ref

/**
 * OnClickListener shared by ScreenshotsSettingsFragment (kind 0), GalleryHistoryAdapter (kind 1),
 * ParentNotificationAdapter (kind 2) and DialogUtils (other kinds)
 */
class GalleryHistoryClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    /**
     * This covers the cast of second to a function type in the last branch, which checks only that
     * the object is a Function0, because generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = first as FragmentSreenshotsSettingsBinding
                val fragment = second as ScreenshotsSettingsFragment
                        ScreenshotsSettingsFragment.onSettingsItemClick(binding, fragment, view)
            }
            1 -> {
                val galleryHistory = first as GalleryScreenshotResponse.ResultGalleryHistory
                val adapter = second as GalleryHistoryAdapter
                        // Only video entries play in the full-screen dialog. Every other type,
                        // including a null type, goes to the adapter's full-view listener.
                        if (galleryHistory.type != null && galleryHistory.type == GalleyItemType.VIDEO.value) {
                            // The player is handed over by reference so the dialog callback can reach it
                            val exoPlayerRef = Ref.ObjectRef<Any?>()
                            // The player comes from the shared singleton, and playWhenReady is set
                            // to true before the dialog gets it. Playback then starts as soon as
                            // the media is ready. PlayerReleaser receives the same reference
                            // object that holds it.
                            val exoPlayer = ExoPlayerSingleton.getInstance(adapter.context)
                            exoPlayerRef.element = exoPlayer
                            exoPlayer.playWhenReady = true
                            DialogUtils.showGalleryHistoryVideoFullViewDialog(adapter.context,exoPlayerRef.element as ExoPlayer,galleryHistory.imageUrl,PlayerReleaser(exoPlayerRef))
                        }else{
                            // A missing galleryId is sent as 0, together with an empty string and
                            // a null last argument.
                            adapter.fullViewListener?.onItemFullImageViewClick(
                                view, galleryHistory.galleryId ?: 0, "",galleryHistory, null
                            )
                        }
            }
            2 -> {
                val data = first as ResultFilteredNotificationResponse
                val adapter = second as ParentNotificationAdapter
                        adapter.listener.viewNotification(data)
            }
            else -> {
                val alertDialog = first as Dialog
                val function = second as () -> Unit
                        DialogUtils.showDialogSuccess2(alertDialog, function, view)
            }
        }
    }
}
