package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Zooms the map of ChildLocationFragment to the given position once it has loaded
 */
class ChildLocationMapLoadedCallback(
    val fragment: ChildLocationFragment,
    val latLng: LatLng,
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
                // This uses a fixed zoom of 14 on the given position. fragment.googleMap must
                // already be assigned when the map reports it has loaded.
                fragment.googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng,14f)
                )
    }
}
