/*
 * Positions the camera once the map finishes loading. In tracking mode (not a check-in,
 * pickUpStatus not 3, no push sent) it fits bounds with 250-pixel padding; in every other case it
 * zooms to target at level 12. It does nothing if googleMap is null.
 */
package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class MapLoadedCameraCallback(
    private val activity: PickMeUpActivity,
    private val bounds: LatLngBounds,
    private val target: LatLng
) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        val activity = this.activity

        if (!activity.isCheckInLocation) {
            if (activity.pickUpStatus != 3 && !activity.isPushSent) {
                activity.googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250))
            } else {
                activity.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 12f))
            }
        } else {
            activity.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 12f))
        }
    }
}
