package com.elrilin.app.utils

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import bq.u_2
import com.elrilin.app.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import ul.d_2
import ul.f_2
import vl.a_2

class YoutubeVideoDialogListener(private val watchGuideId: String,
                                 private val youTubePlayerView: YouTubePlayerView?) : a_2() {
    override fun onReady(youTubePlayer: f_2) {
        // Only this listener passes the id through u_2.b before loading it. The log still prints
        // the raw watchGuideId.
        val videoId = u_2.b(watchGuideId)
        TALogDebug("YouTubePlayer", "videoId: ${watchGuideId}")

        youTubePlayer.c(0f, videoId)
    }

    override fun onError(youTubePlayer: f_2, error: d_2) {
        TALogDebug("YouTubePlayer", "Playback error: $error")

        // Only this error switches to the web fallback; other errors are just logged. The fallback
        // also needs webViewOnBoarding in DialogUtils.dialog, otherwise nothing changes.
        if (error == d_2.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
            val webView = DialogUtils.dialog?.findViewById<WebView>(R.id.webViewOnBoarding)

            if (webView != null) {
                youTubePlayerView?.visibility = View.GONE
                webView.visibility = View.VISIBLE

                // Configurer le WebView
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webChromeClient = WebChromeClient()

                webView.webViewClient = WebViewClient()


                // Charger la vidéo via une URL dans le WebView
                webView.loadUrl("https://www.youtube.com/watch?v=${watchGuideId.trim()}")
            }
        }
    }
}
