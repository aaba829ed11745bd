package com.elrilin.app.utils

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.devbrackets.android.exomedia.listener.OnPreparedListener

class PermissionVideoPreparedListener(private val progressView: RelativeLayout?, private val imageGif : ImageView?, private val videoView: VideoView) :
        OnPreparedListener {
    /**
     * Once the video is prepared, the progress view and the GIF are hidden and the video view is
     * shown. videoView.start() is called last.
     */
    override fun onPrepared() {
        progressView?.hideView()
        imageGif?.visibility = View.GONE
        videoView.visibility = View.VISIBLE
        videoView.start()
    }
}
