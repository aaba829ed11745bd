// A replacement written for this project (ExoMedia is not served): hears that the video ended.
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
