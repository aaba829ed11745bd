package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.home.parent.sos.SosActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Missing from the first commit; written from its caller (UpdateKidMarker, kind 1): once the SOS
 * map has loaded, the camera moves to the child's position at the zoom the SOS map uses (14).
 */
class MapLoadedCameraListener(
    private val activity: SosActivity,
    private val latLng: LatLng,
    private val kind: Int
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
    }
}
