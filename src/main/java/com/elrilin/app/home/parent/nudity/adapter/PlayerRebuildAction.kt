/*
 * Run as a no-argument callback, this swaps the ExoPlayer held in a shared Ref for a fresh one.
 * The old player is released, then a new one built from the adapter's context is stored back in
 * the same holder.
 */
package com.elrilin.app.home.parent.nudity.adapter

import android.net.Uri

import androidx.media3.exoplayer.ExoPlayer

import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.home.parent.gallery.domain.model.GalleyItemType

import kotlin.jvm.internal.Ref

import androidx.media3.common.MediaItem

/** Releases the current player and replaces it with a new one, loading the alert's video. */
class PlayerRebuildAction(
    private val playerRef: Ref.ObjectRef<ExoPlayer>,
    private val adapter: NudityImageCategorizationAdapter,
    private val  alert: NudityAlert,
) : Function0<Unit> {
    override fun invoke() {
        // Released before the replacement is stored, so the old player's resources are freed, and
        // anyone reading playerRef afterwards gets the new instance.
        playerRef.element.release()
        playerRef.element =
            ExoPlayer.Builder(adapter.context).build()
                .apply {
                    // Only video alerts get a media item and a prepare() call; for other types the
                    // new player is left without media.
                    if (alert.type == GalleyItemType.VIDEO.value) {
                        val mediaItem =
                            MediaItem.fromUri(Uri.parse(alert.nudityUrl))
                        setMediaItem(mediaItem)
                        prepare()
                    }
                }
    }
}
