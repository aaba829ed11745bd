package com.elrilin.app.utils

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrilin.app.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import ul.d_2
import ul.f_2
import vl.a_2

class YoutubeVideoOnboardingListener(private val watchGuideId: String,
                                     private val youTubePlayerViewOnBoarding: YouTubePlayerView?) : a_2() {
    override fun onReady(youTubePlayer: f_2) {
        // watchGuideId goes to the player untrimmed, while the web fallback below trims it.
        youTubePlayer.c(0f, watchGuideId)
    }

    override fun onError(youTubePlayer: f_2, error: d_2) {
        TALogDebug("YouTubePlayer", "Playback error: $error")

        // Shows the YouTube watch page in a WebView only for this error, and only if
        // DialogUtils.dialog holds webViewOnBoarding. Other errors are only logged.
        if (error == d_2.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
            val webView = DialogUtils.dialog?.findViewById<WebView>(R.id.webViewOnBoarding)

            if (webView != null) {
                youTubePlayerViewOnBoarding?.visibility = View.GONE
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
