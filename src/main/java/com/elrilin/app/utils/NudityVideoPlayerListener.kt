package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import androidx.media3.exoplayer.m_2
import androidx.media3.ui.PlayerView
import x4.a0_2
import x4.d0_2
import x4.e0_2
import x4.f0_2
import x4.j0_2
import x4.l_2
import x4.o0_2
import x4.q0_2
import x4.u0_2
import x4.w_2
import x4.z_2
import z4.c_2

/**
 * Listener for the video dialog's player. Only the loading, playback-state and error callbacks
 * act; every other callback is empty.
 */
class NudityVideoPlayerListener(private val player: m_2,
                                private val playerView: PlayerView,
                                private val context: Activity,
                                private val dialog: Dialog
) : f0_2.c_2{
    override fun onCues(cues: MutableList<Any?>) {

    }

    override fun onCues(cues: c_2) {
        /*do nothing*/
    }

    override fun onPositionDiscontinuity(oldPosition: f0_2.d_2, newPosition: f0_2.d_2, reason: Int) {
        /*do nothing*/
    }

    fun onAudioAttributesChanged(audioAttributes: x4.c_2) {
        /*do nothing*/
    }

    fun onAudioSessionIdChanged(audioSessionId: Int) {
        /*do nothing*/
    }

    override fun onAvailableCommandsChanged(availableCommands: f0_2.a_2) {
        /*do nothing*/
    }

    override fun onDeviceInfoChanged(deviceInfo: l_2) {
        /*do nothing*/
    }

    fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        /*do nothing*/
    }

    override fun onEvents(player: f0_2, events: f0_2.b_2) {
        /*do nothing*/
    }

    /**
     * Acts only when loading turns off, and ignores loading turning on. Both calls run again each
     * time loading stops.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            player.n(true)
            playerView.j?.g()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        /*do nothing*/
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        /*do nothing*/
    }

    fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        /*do nothing*/
    }

    override fun onMediaItemTransition(mediaItem: w_2?, reason: Int) {
        /*do nothing*/
    }

    override fun onMediaMetadataChanged(mediaMetadata: z_2) {
        /*do nothing*/
    }

    override fun onMetadata(metadata: a0_2) {
        /*do nothing*/
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        /*do nothing*/
    }

    override fun onPlaybackParametersChanged(playbackParameters: e0_2) {
        /*do nothing*/
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only playback state 3 is handled, and only while player.D() is true. The same
        // playerView.j call also runs after loading ends, so it can run twice.
        if (playbackState == 3) {
            if (player.D()) {
                playerView.j?.g()
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        /*do nothing*/
    }

    /**
     * Any player error ends the session: the message is shown in a short toast and the dialog is
     * dismissed.
     */
    override fun onPlayerError(error: d0_2) {
        Toast.makeText(context, "Error: ${error.message}", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }

    override fun onPlayerErrorChanged(error: d0_2?) {
        /*do nothing*/
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        /*do nothing*/
    }

    fun onPlaylistMetadataChanged(mediaMetadata: z_2) {
        /*do nothing*/
    }

    override fun onPositionDiscontinuity(reason: Int) {
        /*do nothing*/
    }

    override fun onRenderedFirstFrame() {
        /*do nothing*/
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        /*do nothing*/
    }

    fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        /*do nothing*/
    }

    fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        /*do nothing*/
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        /*do nothing*/
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        /*do nothing*/
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        /*do nothing*/
    }

    override fun onTimelineChanged(timeline: j0_2, reason: Int) {
        /*do nothing*/
    }

    override fun onTrackSelectionParametersChanged(parameters: o0_2) {
        /*do nothing*/
    }

    override fun onTracksChanged(tracks: q0_2?) {
        /*do nothing*/
    }

    override fun onVideoSizeChanged(videoSize: u0_2) {
        /*do nothing*/
    }

    fun onVolumeChanged(volume: Float) {
        /*do nothing*/
    }

}
