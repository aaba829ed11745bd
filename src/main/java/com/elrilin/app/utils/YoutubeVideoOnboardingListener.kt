/*
 * When ready, this loads the trimmed watchGuideId from position 0 with no log line. On
 * VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER it hides youTubePlayerViewOnBoarding and loads the watch
 * page in the WebView from DialogUtils.dialog. Other errors are only logged.
 */
package com.elrilin.app.utils

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrilin.app.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubeVideoOnboardingListener(private val watchGuideId: String,
                                     private val youTubePlayerViewOnBoarding: YouTubePlayerView?) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // watchGuideId goes to the player trimmed, as in the web fallback below.
        youTubePlayer.loadVideo(watchGuideId.trim(), 0f)
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        TALogDebug("YouTubePlayer", "Playback error: $error")

        if (error == PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
            // The WebView comes from the shared DialogUtils.dialog, not from the view passed in.
            // It is taken from whichever dialog that field holds when the error arrives.
            val webView = DialogUtils.dialog?.findViewById<WebView>(R.id.webViewOnBoarding)

            if (webView != null) {
                // If youTubePlayerViewOnBoarding is null, the player view keeps its visibility and
                // the WebView is still shown.
                youTubePlayerViewOnBoarding?.visibility = View.GONE
                webView.visibility = View.VISIBLE

                // Configurer le WebView
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webChromeClient = WebChromeClient()

                // The plain WebViewClient keeps navigation inside this WebView.
                webView.webViewClient = WebViewClient()


                // Charger la vidéo via une URL dans le WebView
                webView.loadUrl("https://www.youtube.com/watch?v=${watchGuideId.trim()}")
            }
        }
    }
}
