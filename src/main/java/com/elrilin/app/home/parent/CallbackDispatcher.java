/*
 * Routes map-marker clicks, task failures and a remote-config continuation to static handlers
 * elsewhere, using the kind fixed at construction. The same kind picks different handlers per
 * callback: kind 0 sends marker clicks to DirectionActivity but failures to
 * ScreenshotsSettingsFragment.
 */
package com.elrilin.app.home.parent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.elrilin.app.home.kid.sos.SendSosActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment;

/**
 * One class behind three callback interfaces; kind matters only in the methods that switch on it.
 */
public final class CallbackDispatcher implements GoogleMap.OnMarkerClickListener, SuccessContinuation, OnFailureListener {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            // Only kind 3 reaches the SOS location-update handler; kinds 0, 1 and the rest fall to
            // the default.
            case 3:
                SendSosActivity.handleUpdateLocationFailure(exc);
                return;
            default:
                ScreenshotsSettingsFragment.handleTaskFailure(exc);
                return;
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        switch (this.kind) {
            case 0:
                // The handler's boolean is returned unchanged; under the Maps API, true consumes
                // the click and false lets the map's default marker behaviour run.
                return DirectionActivity.onMarkerClicked(marker);
            default:
                return ChildLocationFragment.onMarkerClicked(marker);
        }
    }

    @Override
    public final Task then(Object obj) {
        // Ignores kind; the input must be a ConfigContainer or the cast throws ClassCastException.
        return FirebaseRemoteConfig.e((ConfigContainer) obj);
    }
}
