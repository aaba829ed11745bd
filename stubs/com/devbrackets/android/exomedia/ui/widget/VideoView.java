// A replacement written for this project (ExoMedia is not served): a view that hands the video on
// to Android's own VideoView, which it holds.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView video;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoURI(Uri uri) {
        video.setVideoURI(uri);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        video.setOnPreparedListener(listener == null ? null : player -> listener.onPrepared());
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        video.setOnCompletionListener(listener == null ? null : player -> listener.onCompletion());
    }

    public void start() {
        video.start();
    }

    public void release() {
        video.stopPlayback();
    }
}
