/*
 * Once Google Maps reports the map fully loaded, animates the fragment's map camera to the child's
 * position at a fixed zoom of 10.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapLoadedCameraCallback(private val requireActivity: LocateFamilyFragment,
                              private val latlngChild: LatLng
)
    : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlngChild, 10f)
        // Throws if the fragment's googleMap is null by the time loading finishes.
        requireActivity.googleMap!!.animateCamera(cameraUpdate)
    }
}
