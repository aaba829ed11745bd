package com.elrilin.app.utils

import com.devbrackets.android.exomedia.listener.OnCompletionListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.elrilin.app.R

/**
 * Plays the permission video of DialogUtils.showPermissionVideoDialog again when it ends, so it
 * loops like the GIF it stands for (missing from the first commit, written from its caller).
 */
class PermissionVideoCompletionListener : OnCompletionListener {
    override fun onCompletion() {
        (DialogUtils.dialog?.findViewById(R.id.videoView) as VideoView?)?.start()
    }
}
