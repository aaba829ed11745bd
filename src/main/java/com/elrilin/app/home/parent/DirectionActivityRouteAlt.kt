/*
 * Looks up addresses for the child's position and the current position, then on the main thread
 * rebuilds both markers, fits the camera around them and draws the route. The caller's Ref holders
 * receive the two addresses. The activity's marker and option fields are replaced on each call,
 * and the old markers are removed before the new ones are added.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.R
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

/**
 * Resolves both addresses, then places the current-location and child markers
 * and draws the route on the main thread.
 */
suspend fun showRouteWithAddressesAlt(
    directionActivity: DirectionActivity,
    currentLatLng: LatLng,
    endLatLng: LatLng,
    startAddress: Ref.ObjectRef<String>,
    currentAddress: Ref.ObjectRef<String>
) {
    // The lookups happen before switching to Main. A missing address becomes an empty title.
    startAddress.element = CommonFunctions.getAddressFromLatLng(
        directionActivity,
        directionActivity.latitude,
        directionActivity.longitude,
    ) ?: ""
    currentAddress.element = CommonFunctions.getAddressFromLatLng(
        directionActivity,
        directionActivity.currentLatitude,
        directionActivity.currentLongitude,
    ) ?: ""

    // All work on the map below happens on the main thread.
    withContext(Dispatchers.Main) {
        directionActivity.markerOptions = MarkerOptions()
            .position(currentLatLng).title(currentAddress.element).icon(
                directionActivity.bitmapFromVector(
                    directionActivity,
                    R.drawable.ic_pin_current_location,
                )
            ).zIndex(1f)

        // Removing the old pin first means repeated calls leave one current-location marker, not
        // several.
        directionActivity.marker?.remove()
        directionActivity.marker = directionActivity.googleMap.addMarker(directionActivity.markerOptions)

        val customMarkerView = directionActivity.addCustomMarkerFromDrawable(
            directionActivity.childLocationData.gender ?: "",
            directionActivity.childLocationData.image ?: "",
            directionActivity.childLocationData.kidName
        )
        // This pin's title comes from latitude/longitude, not the current coordinates. The current
        // pin's zIndex of 1 keeps it drawn above this one.
        directionActivity.kidMarkerOptions = MarkerOptions().position(endLatLng).title(
            startAddress.element,
        ).icon(
            BitmapDescriptorFactory.fromBitmap(
                directionActivity.getMarkerBitmapFromView(customMarkerView!!)
            )
        )
        directionActivity.kidMarker?.remove()
        directionActivity.kidMarker = directionActivity.googleMap.addMarker(directionActivity.kidMarkerOptions)

        // The bounds span just the two points: for example, (10,20) and (12,18) yield a southwest
        // corner of (10,18) and a northeast corner of (12,20).
        val boundsBuilder = LatLngBounds.builder()
        boundsBuilder.include(currentLatLng)
        boundsBuilder.include(endLatLng)
        val bounds = boundsBuilder.build()

        // The camera is fitted only after the map finishes loading, and not at all in check-in
        // mode.
        if (!directionActivity.isCheckIn && directionActivity.googleMap != null) {
            directionActivity.googleMap.setOnMapLoadedCallback(FitBoundsCallbackPad250(directionActivity, bounds))
        }
        TALogError(
            "DIRECTION",
            "LATLNG4-->${directionActivity.currentLatitude}-->${directionActivity.currentLongitude}"
        )
        // The polyline is redrawn after both markers exist.
        directionActivity.updatePolyline(currentLatLng, endLatLng)
    }
}
