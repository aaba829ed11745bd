package com.elrilin.app.home.kid.pickmeup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

// Once the map has loaded, hands the bounds, the value 250 and the position
// to the activity's moveCameraToRoute.
public final class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

    public final LatLngBounds bounds;
    public final PickMeUpActivity activity;
    public final LatLng position;

    public MapLoadedCallback(PickMeUpActivity activity, LatLngBounds bounds, LatLng position) {

        this.activity = activity;
        this.bounds = bounds;
        this.position = position;
    }

    @Override
    public final void onMapLoaded() {

        // The camera move waits until the map has loaded. The bounds and position are fixed when
        // this callback is constructed.
        PickMeUpActivity.moveCameraToRoute(activity, bounds, 250, position);
    }
}
