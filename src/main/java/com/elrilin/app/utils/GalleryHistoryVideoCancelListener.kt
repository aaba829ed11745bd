/*
 * When the dialog is cancelled, this stops the player held in the shared ObjectRef, calls
 * ExoPlayerSingleton.releasePlayer(), and then runs action.
 */
package com.elrilin.app.utils

import android.app.Dialog
import android.content.DialogInterface
import androidx.media3.exoplayer.ExoPlayer
import com.elrilin.app.home.parent.ExoPlayerSingleton
import kotlin.jvm.internal.Ref

class GalleryHistoryVideoCancelListener(
    private val player: Ref.ObjectRef<ExoPlayer?>,
    private val action: () -> Unit
) : DialogUtils.DialogLister, DialogInterface.OnCancelListener {
    override fun setDialog(dialog: Dialog) {}

    override fun onCancel(di: DialogInterface) {
        // The player is read at cancel time, so one assigned after construction is stopped too,
        // and a null player is skipped.
        player.element?.stop()
        ExoPlayerSingleton.releasePlayer()
        action()
    }
}
