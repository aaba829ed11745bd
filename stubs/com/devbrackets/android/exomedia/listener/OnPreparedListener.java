// A replacement written for this project (ExoMedia is not served): hears that the video can play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
