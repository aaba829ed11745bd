/*
 * Once the map has finished loading, moves the fragment's googleMap camera to centre on latLng at
 * zoom level 10 with an animation.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class LocateFamilyMapLoadedZoom10(
    private val fragment: LocateFamilyFragment,
    private val latLng: LatLng
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.googleMap.animateCamera(
            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 10f)
        )
    }
}
