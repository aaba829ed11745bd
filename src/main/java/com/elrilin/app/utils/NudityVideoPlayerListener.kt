/*
 * Plays a video inside a dialog and reacts to the ExoPlayer's callbacks. Only three callbacks act:
 * the end of loading starts playback and hides the controls, playing in playback state 3 hides the
 * controls, and an error shows a toast and closes the dialog. Every other Player.Listener callback
 * has an empty body. The player, its view, the Activity and the dialog all come from the caller,
 * which must register this listener on that same player.
 */
package com.elrilin.app.utils

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * player is the ExoPlayer this listener acts on. playerView is only used to hide its controller,
 * context is only used for the error toast, and dialog is only dismissed on error.
 */
class NudityVideoPlayerListener(private val player: ExoPlayer,
                                private val playerView: PlayerView,
                                private val context: Activity,
                                private val dialog: Dialog
) : Player.Listener{
    /**
     * Both onCues overloads are overridden with empty bodies, so subtitle cues are ignored.
     */
    override fun onCues(cues: MutableList<androidx.media3.common.text.Cue>) {

    }

    override fun onCues(cues: CueGroup) {
        /*do nothing*/
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        /*do nothing*/
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        /*do nothing*/
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        /*do nothing*/
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        /*do nothing*/
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        /*do nothing*/
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        /*do nothing*/
    }

    override fun onEvents(player: Player, events: Player.Events) {
        /*do nothing*/
    }

    /**
     * This runs on every change to not-loading, not only the first one. After any later buffering
     * ends, playWhenReady is set to true again and the controller is hidden again.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            // This uses the constructor's player field, not a player passed into the callback.
            player.playWhenReady = true
            playerView.hideController()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        /*do nothing*/
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        /*do nothing*/
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        /*do nothing*/
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        /*do nothing*/
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        /*do nothing*/
    }

    override fun onMetadata(metadata: Metadata) {
        /*do nothing*/
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        /*do nothing*/
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        /*do nothing*/
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only playback state 3 is handled, and only while the player is playing. The same
        // hideController call also runs after loading ends, so it can run twice.
        if (playbackState == 3) {
            if (player.isPlaying) {
                playerView.hideController()
            }
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        /*do nothing*/
    }

    /**
     * error.message can be null, which gives the text "Error: null".
     */
    override fun onPlayerError(error: PlaybackException) {
        Toast.makeText(context, "Error: ${error.message}", Toast.LENGTH_SHORT).show()
        // dismiss(), unlike cancel(), does not fire a DialogInterface.OnCancelListener set on the
        // dialog.
        dialog.dismiss()
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        /*do nothing*/
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        /*do nothing*/
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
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

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        /*do nothing*/
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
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

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        /*do nothing*/
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        /*do nothing*/
    }

    override fun onTracksChanged(tracks: Tracks) {
        /*do nothing*/
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        /*do nothing*/
    }

    override fun onVolumeChanged(volume: Float) {
        /*do nothing*/
    }

}
