/*
 * Waits until the map has loaded, then fits the camera to the bounds with a wider padding of 250
 * pixels on each edge.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

class FitBoundsCallbackPad250(
    private val activity: DirectionActivity,
    private val bounds: LatLngBounds
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250))
    }
}
