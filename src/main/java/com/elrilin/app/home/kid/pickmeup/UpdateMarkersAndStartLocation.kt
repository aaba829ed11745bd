/*
 * Refreshes both map markers on the pick-up screen and then starts live location updates. Reverse
 * geocoding of the parent and kid positions runs in the caller's context. All map work then
 * switches to the main thread. Each marker is removed before its replacement is added, and the new
 * options and Marker are stored on the activity so a later call can remove them. The camera is
 * framed by a map-loaded callback over bounds that hold both points.
 */
package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.R
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.hideView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateMarkersAndStartLocation(
    activity: PickMeUpActivity,
    parentLocation: LatLng,
    kidLocation: LatLng,
) {
    // Titles come from the activity's stored coordinates, not from the LatLng arguments. A null
    // address becomes an empty title.
    val parentAddress = CommonFunctions.getAddressFromLatLng(
        activity, activity.parentLatitude, activity.parentLongitude
    ) ?: ""
    val kidAddress = CommonFunctions.getAddressFromLatLng(
        activity, activity.currentLatitude, activity.currentLongitude
    ) ?: ""

    withContext(Dispatchers.Main) {
        val parentMarkerOptions = MarkerOptions()
            .position(parentLocation)
            .title(parentAddress)
            .icon(activity.bitmapFromVector(activity, R.drawable.ic_pin_current_location))
            .zIndex(1.0f)
        activity.parentMarkerOptions = parentMarkerOptions
        activity.parentMarker?.remove()
        activity.parentMarker =
            activity.googleMap!!.addMarker(parentMarkerOptions)

        val markerView = activity.addCustomMarkerFromDrawable(
            activity.kidGender ?: "",
            activity.kidImage ?: "",
            activity.kidName
        )
        val markerOptions = MarkerOptions()
            .position(kidLocation)
            .title(kidAddress)
            .icon(BitmapDescriptorFactory.fromBitmap(activity.getMarkerBitmapFromView(markerView!!)))
        activity.markerOptions = markerOptions
        activity.marker?.remove()
        activity.marker = activity.googleMap!!.addMarker(markerOptions)

        val builder = LatLngBounds.builder()
        builder.include(kidLocation).include(parentLocation)
        val bounds = builder.build()

        if (activity.googleMap != null) {
            activity.googleMap!!.setOnMapLoadedCallback(
                MapLoadedCameraCallback(activity, bounds, kidLocation)
            )
            // When the parent latitude is exactly 0.0, the camera is also centred on the kid at
            // zoom 12 right away.
            if (activity.parentLatitude == 0.0) {
                activity.googleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(kidLocation, 12f)
                )
            }
        }

        TALogError(
            "DIRECTION",
            "LATLNG4-->" + activity.currentLatitude + "-->" + activity.currentLongitude
        )
        // The route line is drawn only if the location is not checked in, the pick-up status is
        // not 3, and no push was sent.
        if (!activity.isCheckInLocation && activity.pickUpStatus != 3 && !activity.isPushSent) {
            activity.updatePolyline(kidLocation, parentLocation)
        }
        activity.getLocationOfCenter()
        activity.binding.progressView.progressLayout.hideView()
        // Location updates start last, after both markers exist and the progress overlay is
        // hidden.
        activity.startLocationUpdates()
    }
}
