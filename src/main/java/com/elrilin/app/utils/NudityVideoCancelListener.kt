/*
 * Stops the given ExoPlayer when the dialog is cancelled. It stops the player but does not release
 * it, and setDialog does nothing.
 */
package com.elrilin.app.utils

import android.app.Dialog
import android.content.DialogInterface
import androidx.media3.exoplayer.ExoPlayer

class NudityVideoCancelListener(private val player : ExoPlayer) : DialogUtils.DialogLister, DialogInterface.OnCancelListener{
    override fun setDialog(dialog: Dialog) {
        // do nothing
    }

    override fun onCancel(di: DialogInterface) {
        player.stop()
    }
}
