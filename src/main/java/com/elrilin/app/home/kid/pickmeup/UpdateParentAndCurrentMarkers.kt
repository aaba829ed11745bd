/*
 * Refreshes the parent and kid markers on the pick-up map and redraws the route, using the same
 * steps as updateMarkersAndStartLocation. It stops after the route line, so it does not query the
 * map centre, hide progress or start location updates. Addresses are looked up before switching to
 * the main thread, where the Google Map is changed.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateParentAndCurrentMarkers(
    activity: PickMeUpActivity,
    parentLocation: LatLng,
    kidLocation: LatLng,
) {
    // Titles use the activity's stored coordinates, which can differ from the parentLocation and
    // kidLocation arguments. A missing address becomes an empty string.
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
        // Removing the old marker first leaves one parent pin on the map. The new Marker is kept
        // on the activity for the next call.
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
        // LatLngBounds needs at least one point before build, so both are added and the box spans
        // the kid and the parent.
        builder.include(kidLocation).include(parentLocation)
        val bounds = builder.build()

        if (activity.googleMap != null) {
            activity.googleMap!!.setOnMapLoadedCallback(
                MapLoadedCameraCallback(activity, bounds, kidLocation)
            )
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
        // Route drawing is skipped once the status is 3, the location is checked in, or a push has
        // been sent.
        if (!activity.isCheckInLocation && activity.pickUpStatus != 3 && !activity.isPushSent) {
            activity.updatePolyline(kidLocation, parentLocation)
        }
    }
}
