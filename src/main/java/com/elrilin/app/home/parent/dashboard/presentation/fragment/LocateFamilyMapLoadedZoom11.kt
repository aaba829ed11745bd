/*
 * After the map finishes loading, animates the fragment's googleMap camera onto latLng at zoom
 * level 11, one step closer than the Zoom10 callback.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class LocateFamilyMapLoadedZoom11(
    private val fragment: LocateFamilyFragment,
    private val latLng: LatLng
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 11f)
        )
    }
}
