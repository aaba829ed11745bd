/*
 * Looks up addresses for the activity's own coordinates and for the given location, then on the
 * main thread replaces both map markers, frames both points once the map loads and redraws the
 * route polyline. The addresses are returned to the caller through the Ref holders.
 */
package com.elrilin.app.home.parent

import android.location.Location
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.R
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DirectionActivity.updateDirectionMarkers(
    startAddress: Ref.ObjectRef<String>,
    endAddress: Ref.ObjectRef<String>,
    latLng: Location,
    startLatLng: LatLng,
    endLatLng: LatLng
) {
    // The lookups run on the caller's dispatcher before the switch to Main. A failed lookup stores
    // an empty string, not null.
    startAddress.element = CommonFunctions.getAddressFromLatLng(this, latitude, longitude) ?: ""
    endAddress.element =
        CommonFunctions.getAddressFromLatLng(this, latLng.latitude, latLng.longitude) ?: ""


    // Marker and map updates run on the main thread
    withContext(Dispatchers.Main) {
        markerOptions = MarkerOptions()
            .position(startLatLng)
            .title(endAddress.element)
            .icon(bitmapFromVector(this@updateDirectionMarkers, R.drawable.ic_pin_current_location))
            .zIndex(1.0f)

        // Removing the old marker before adding the new one keeps a single pin for each role when
        // this runs again.
        marker?.remove()
        marker = googleMap.addMarker(markerOptions)

        val viewCustomMarker =
            this@updateDirectionMarkers.addCustomMarkerFromDrawable(
                childLocationData.gender ?: "", childLocationData.image ?: "",
                childLocationData.kidName
            )
        kidMarkerOptions = MarkerOptions()
            .position(endLatLng)
            .title(startAddress.element)
            .icon(BitmapDescriptorFactory.fromBitmap(this@updateDirectionMarkers.getMarkerBitmapFromView(viewCustomMarker!!)))


        kidMarker?.remove()
        kidMarker = googleMap.addMarker(kidMarkerOptions)


        // The bounds span both endpoints. For example, (10,20) and (12,18) give southwest (10,18)
        // and northeast (12,20).
        val builder = LatLngBounds.builder()
        builder.include(startLatLng)
        builder.include(endLatLng)
        val bounds = builder.build()

        // In check-in mode no framing callback is registered.
        if (googleMap != null && !isCheckIn)
            googleMap.setOnMapLoadedCallback(
                DirectionMapLoadedFallbackCallback(this@updateDirectionMarkers, bounds)
            )
        TALogError("DIRECTION", "LATLNG3-->" + latitude + "-->" + longitude)

        updatePolyline(startLatLng, endLatLng)
    }
}
