/*
 * Does the same camera fit as DirectionMapLoadedCallback, but with 150 pixels of padding instead
 * of 250.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

class DirectionMapLoadedFallbackCallback(
    private val activity: DirectionActivity,
    private val bounds: LatLngBounds
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        // Padding applies to all four edges, so on a 1080-pixel-wide map the bounds get 1080 − 300
        // = 780 pixels of width.
        activity.googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 150)
        )
    }
}
