/*
 * Map-loaded callback that, only once the map reports it has loaded, moves DirectionActivity's
 * camera to bounds captured at construction, passing the constant 250 as the second argument.
 */
package com.elrilin.app.home.parent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapLoadedCameraCallback implements GoogleMap.OnMapLoadedCallback {
    public final DirectionActivity activity;
    public final LatLngBounds bounds;

    public MapLoadedCameraCallback(DirectionActivity activity, LatLngBounds bounds) {
        this.activity = activity;
        this.bounds = bounds;
    }

    @Override
    public final void onMapLoaded() {
        this.activity.moveCameraToBounds(this.bounds, 250);
    }
}
