/*
 * Opens the full view for a clicked item, choosing between a notification row and a nudity alert
 * by action. For a row it reports the notification viewed, then hands the row's position and
 * response to the adapter's listener. For a nudity alert it either plays a video in a dialog or
 * asks the listener for the full image. The ExoPlayer lives in a shared Ref; the video path passes
 * that Ref itself, not just its current player, to a PlayerRebuildAction.
 */
package app.listener

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.gallery.domain.model.GalleyItemType
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationAdapter
import com.elrilin.app.home.parent.nudity.adapter.PlayerRebuildAction
import com.elrilin.app.utils.DialogUtils
import kotlin.jvm.internal.Ref

// Action 0 opens a detected gallery image; any other action opens a nudity alert in full view.
class DetectedImageGalleryClickListener(
    val action: Int,
    val first: Any,
    val second: Any,
    val third: Any,
) : View.OnClickListener {
    /**
     * The order depends on the action. For 0 it is response, adapter, holder. Otherwise it is
     * alert, a Ref holding an ExoPlayer, categorization adapter. This order differs from the delete
     * listener's.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val data = first as ResultFilteredNotificationResponse
                val adapter = second as ParentNotificationAdapter
                val holder =
                    third as ParentNotificationAdapter.DetectedImageGalleryAlertViewHolder
                // Viewed is reported before the open callback, in the same order as the other
                // notification click listeners.
                adapter.listener.viewNotification(data)
                adapter.listener.onGalleryImageClick(
                    holder.absoluteAdapterPosition, data
                )
            }

            else -> {
                val nudityAlertData = first as NudityAlert
                // Generic type arguments are erased, so the Ref is cast with a star projection and
                // each use casts its element to ExoPlayer separately.
                val exoPlayerRef = second as Ref.ObjectRef<*>
                val adapter = third as NudityImageCategorizationAdapter
                // Only alerts whose type equals the VIDEO value take the dialog path; every other
                // type goes to the full-image callback. playWhenReady is set before the dialog
                // opens, so playback starts once the player is ready.
                if (nudityAlertData.type == GalleyItemType.VIDEO.value) {
                    (exoPlayerRef.element as ExoPlayer).playWhenReady = true

                    // The dialog gets the player currently in the Ref plus a PlayerRebuildAction
                    // built from the same Ref (cast unchecked to an ExoPlayer Ref), the adapter
                    // and the alert.
                    DialogUtils.showGalleryHistoryVideoFullViewDialog(
                        adapter.context,
                        exoPlayerRef.element as ExoPlayer,
                        nudityAlertData.nudityUrl,
                        PlayerRebuildAction(
                            @Suppress("UNCHECKED_CAST") (exoPlayerRef as Ref.ObjectRef<ExoPlayer>),
                            adapter,
                            nudityAlertData
                        )
                    )
                } else {
                    // The current player is passed even for non-video alerts; the cast fails if
                    // the Ref holds null or something other than an ExoPlayer.
                    adapter.listener.onItemFullImageViewClick(
                        nudityAlertData,
                        exoPlayerRef.element as ExoPlayer
                    )
                }
            }
        }

    }
}
