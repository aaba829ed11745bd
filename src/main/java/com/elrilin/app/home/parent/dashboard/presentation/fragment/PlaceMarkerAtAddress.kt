/*
 * Draws the child's marker at the given coordinates, titled with the looked-up address, and asks
 * the map to zoom there once it has loaded. A helper tests whether a lateinit property has been
 * assigned, so the marker step is skipped while googleMap is unassigned.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.utils.CommonFunctions

// Tells whether a lateinit property has been assigned, without failing when it has not
internal inline fun isLateinitAssigned(read: () -> Any?): Boolean =
    try {
        // Only the read matters here, because reading an unassigned lateinit throws and is caught
        // below.
        read()
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

suspend fun LocateFamilyFragment.placeMarkerAtAddress(latitude: Double, longitude: Double) {
    try {
        val latLng = LatLng(latitude, longitude)

        // A failed lookup leaves the marker title empty rather than null.
        val address = CommonFunctions.getAddressFromLatLng(requireActivity(), latitude, longitude) ?: ""

        if (isLateinitAssigned { googleMap }) {
            val g = childLocationData.gender ?: ""
            val i = childLocationData.image ?: ""

            val customMarkerView = addCustomMarkerFromDrawable(g, i, childLocationData.kidName)
            markerOptions = MarkerOptions().position(latLng).title(address)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getMarkerBitmapFromView(
                            customMarkerView!!
                        )
                    )
                )
            // Removing the previous marker first keeps just one child marker from these calls on
            // the map.
            marker?.remove()
            marker = googleMap.addMarker(markerOptions)
            googleMap.setOnMapLoadedCallback(LocateFamilyMapLoadedZoom11(this, latLng))
        }
    } catch (e: Exception) {
        // Any exception, including one from the non-null assertion on the marker view, is printed
        // and swallowed, so callers see no error.
        e.printStackTrace()
    }
}
