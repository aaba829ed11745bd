/*
 * When the player is ready, this loads the trimmed watchGuideId from position 0. If the player
 * reports that the video can't play in an embedded player, it hides youTubePlayerView, shows the
 * WebView from DialogUtils.dialog, and loads the video's watch page there. Other errors are only
 * logged.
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

class YoutubeVideoDialogListener(private val watchGuideId: String,
                                 private val youTubePlayerView: YouTubePlayerView?) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Only this listener trims the id before loading it. The log still prints the raw
        // watchGuideId.
        val videoId = watchGuideId.trim()
        TALogDebug("YouTubePlayer", "videoId: ${watchGuideId}")

        youTubePlayer.loadVideo(videoId, 0f)
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        TALogDebug("YouTubePlayer", "Playback error: $error")

        if (error == PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
            // If DialogUtils.dialog is null or has no R.id.webViewOnBoarding, webView is null and
            // nothing changes beyond the log line.
            val webView = DialogUtils.dialog?.findViewById<WebView>(R.id.webViewOnBoarding)

            if (webView != null) {
                youTubePlayerView?.visibility = View.GONE
                webView.visibility = View.VISIBLE

                // Configurer le WebView
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webChromeClient = WebChromeClient()

                // Setting a plain WebViewClient keeps link navigation inside this WebView instead
                // of handing it to another app.
                webView.webViewClient = WebViewClient()


                // Charger la vidéo via une URL dans le WebView
                webView.loadUrl("https://www.youtube.com/watch?v=${watchGuideId.trim()}")
            }
        }
    }
}
