package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Missing from the first commit; written from its caller (RouteFetchTask, when no route comes
 * back): once the map has loaded, the camera falls back to the child's position at zoom 10, as
 * the task's other fallbacks do.
 */
class NoRouteMapLoadedCallback(
    private val fragment: LocateFamilyFragment,
    private val destination: LatLng
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(destination, 10f))
    }
}
