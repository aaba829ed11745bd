/*
 * Once the map has finished loading, fits the camera to the given bounds with 250 pixels of
 * padding on every edge.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

internal class DirectionMapLoadedCallback(
    private val activity: DirectionActivity,
    private val bounds: LatLngBounds
) : GoogleMap.OnMapLoadedCallback {
    /**
     * Waiting for onMapLoaded matters because newLatLngBounds without an explicit size fails if
     * the map has not been laid out yet.
     */
    override fun onMapLoaded(): Unit {
        activity.googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 250)
        )
    }
}
