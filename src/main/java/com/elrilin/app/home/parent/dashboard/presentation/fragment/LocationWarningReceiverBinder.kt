package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Missing from the first commit; written from its caller (MapLocationCoroutine, kind 0): once the
 * safe zone map has loaded, the camera moves to the chosen point the way the safe zone screen
 * moves it.
 */
class LocationWarningReceiverBinder(
    private val fragment: SafeZoneFragment,
    private val latLng: LatLng,
    private val kind: Int
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.zoomMap(latLng.latitude, latLng.longitude)
    }
}
