/*
 * Hands the ready GoogleMap either to SafeZoneFragment's static handler or to SosActivity's
 * instance method. This lets one listener class serve a fragment and an activity.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.elrilin.app.home.parent.sos.SosActivity;

// OnMapReadyCallback (index 0 = SafeZoneFragment, otherwise SosActivity)
public final class MapReadyListener implements OnMapReadyCallback {
    public final int index;
    /**
     * Despite its name this may hold an SosActivity. The constructor does not check it against
     * index, so a mismatch fails only when the map becomes ready.
     */
    public final Object fragment;

    public MapReadyListener(final Object fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        final int index = this.index;
        final Object fragment = this.fragment;
        switch (index) {
            case 0:
                SafeZoneFragment.onMapReady((SafeZoneFragment)fragment, googleMap);
                break;
            default:
                ((SosActivity) fragment).onMapReady(googleMap);
                break;
        }
    }
}
