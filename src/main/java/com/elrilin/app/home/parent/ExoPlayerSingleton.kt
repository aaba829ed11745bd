/*
 * Keeps one shared ExoPlayer, built on first request. releasePlayer frees it and clears the
 * reference, so the next request builds a new player.
 */
package com.elrilin.app.home.parent

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

object ExoPlayerSingleton {
    private var player: ExoPlayer? = null

    fun getInstance(context: Context): ExoPlayer {
        if (player == null) {
            player = ExoPlayer.Builder(context).build()
        }
        return player!!
    }

    fun releasePlayer() {
        player?.release()
        player = null
    }
}
