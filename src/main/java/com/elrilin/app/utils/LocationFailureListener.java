package com.elrilin.app.utils;

import androidx.media3.common.util.o_2;
import androidx.media3.exoplayer.f_2;

import com.google.android.gms.tasks.OnFailureListener;

import app.sync.b_2;

import o1.g_2;

import x4.s_2;

public final class LocationFailureListener  implements OnFailureListener, o_2.a_2 {
    public LocationFailureListener(b_2.a_2 event, s_2 data, f_2 state) {}

    public LocationFailureListener() {}

    /**
     * Passes each value to g_2.a in argument order, first to fifth.
     */
    public static void verifyFiveInts(int first, int second, int third, int fourth, int fifth) {
        g_2.a(first);
        g_2.a(second);
        g_2.a(third);
        g_2.a(fourth);
        g_2.a(fifth);
    }

    @Override
    public void invoke(Object listener) {
        ((b_2) listener).getClass();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        LocationJobService.onLocationUpdateError(exception);
    }
}
