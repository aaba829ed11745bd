/*
 * Serves as a Play services task failure listener, which hands the exception to
 * LocationJobService.onLocationUpdateError, and as a media3 ListenerSet event.
 */
package com.elrilin.app.utils;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.gms.tasks.OnFailureListener;

public final class LocationFailureListener  implements OnFailureListener, ListenerSet.Event {
    public LocationFailureListener(AnalyticsListener.EventTime event, Format data, DecoderReuseEvaluation state) {}

    public LocationFailureListener() {}

    /**
     * The cast followed by getClass() only dereferences the listener. A null listener throws
     * NullPointerException, a non-AnalyticsListener throws ClassCastException, and any other
     * listener is left unchanged.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        LocationJobService.onLocationUpdateError(exception);
    }
}
