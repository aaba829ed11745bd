/*
 * Looks up street addresses for the child's coordinates and the current coordinates, then on the
 * main thread replaces both map markers, frames them and draws the route line. The two Ref holders
 * pass the resolved addresses back to the caller. Marker and option fields on the activity are
 * overwritten on every call, so the earlier markers are removed first.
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
suspend fun showRouteWithAddresses(
    directionActivity: DirectionActivity,
    currentLatLng: LatLng,
    endLatLng: LatLng,
    startAddress: Ref.ObjectRef<String>,
    currentAddress: Ref.ObjectRef<String>
) {
    // Both lookups run on the caller's dispatcher before the switch to Main. A null result becomes
    // an empty marker title.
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

    // Marker, camera and polyline calls on the map must run on the main thread.
    withContext(Dispatchers.Main) {
        directionActivity.markerOptions = MarkerOptions()
            .position(currentLatLng).title(currentAddress.element).icon(
                directionActivity.bitmapFromVector(
                    directionActivity,
                    R.drawable.ic_pin_current_location,
                )
            ).zIndex(1f)

        // Removing the previous pin before adding a new one keeps repeated calls from stacking
        // copies.
        directionActivity.marker?.remove()
        directionActivity.marker = directionActivity.googleMap.addMarker(directionActivity.markerOptions)

        val customMarkerView = directionActivity.addCustomMarkerFromDrawable(
            directionActivity.childLocationData.gender ?: "",
            directionActivity.childLocationData.image ?: "",
            directionActivity.childLocationData.kidName
        )
        // The child's pin is titled with the address resolved from latitude/longitude. The current
        // pin above uses currentLatitude/currentLongitude, and its zIndex of 1 draws it over this
        // one.
        directionActivity.kidMarkerOptions = MarkerOptions().position(endLatLng).title(
            startAddress.element,
        ).icon(
            BitmapDescriptorFactory.fromBitmap(
                directionActivity.getMarkerBitmapFromView(customMarkerView!!)
            )
        )
        directionActivity.kidMarker?.remove()
        directionActivity.kidMarker = directionActivity.googleMap.addMarker(directionActivity.kidMarkerOptions)

        // The bounds cover exactly the two points: for example, (10,20) and (12,18) give a
        // southwest corner of (10,18) and a northeast corner of (12,20).
        val boundsBuilder = LatLngBounds.builder()
        boundsBuilder.include(currentLatLng)
        boundsBuilder.include(endLatLng)
        val bounds = boundsBuilder.build()

        // Framing waits until the map has loaded and is skipped while in check-in mode.
        if (!directionActivity.isCheckIn && directionActivity.googleMap != null) {
            directionActivity.googleMap.setOnMapLoadedCallback(FitBoundsCallbackPad250(directionActivity, bounds))
        }
        TALogError(
            "DIRECTION",
            "LATLNG4-->${directionActivity.currentLatitude}-->${directionActivity.currentLongitude}"
        )
        // The route line is drawn last, once both markers are in place.
        directionActivity.updatePolyline(currentLatLng, endLatLng)
    }
}
