/*
 * Builds the parent and child markers on the fragment's map, each titled with a reverse-geocoded
 * address, then requests directions between the two positions. Both address lookups run in the
 * caller's coroutine context, and only the marker and directions work switches to the main thread.
 * It reads and replaces marker, options and map state held on the fragment, so calling it again
 * swaps the old markers for new ones.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.location.Location
import app.sync.FamilyMapLoadedListener
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MarkerAddressLoader(
    fragment: LocateFamilyFragment,
    location: Location,
    latlngParent: LatLng,
    latlngChild: LatLng
) {
    // Address for the device location, used as the parent marker's title while the marker itself
    // sits at latlngParent.
    val inputPoint =
        CommonFunctions.getAddressFromLatLng(
            fragment.requireActivity(),
            location.latitude,
            location.longitude,
        )
    // Address for the fragment's stored latitude and longitude, used as the child marker's title.
    val outputPoint =
        CommonFunctions.getAddressFromLatLng(
            fragment.requireActivity(),
            fragment.latitude,
            fragment.longitude,
        )
    // Markers and camera callbacks are placed on the main thread
    withContext(Dispatchers.Main) {
        // With no map, all marker work is skipped, but directions are still requested below.
        if (fragment.googleMap != null) {

            // requireActivity throws once the fragment is detached, so the parent marker is built
            // only while it is attached.
            if (fragment.isAdded && fragment.activity != null) {
                fragment.parentMarkerOptions =
                    MarkerOptions()
                        .position(latlngParent)
                        .title(inputPoint)
                        .icon(
                            fragment.bitmapFromVector(
                                fragment.requireActivity(),
                            ),
                        )

                        .zIndex(1.0f)
                // Removing the previous marker first keeps at most one parent marker on the map.
                fragment.parentMarker?.remove()
                fragment.parentMarker =
                    fragment.googleMap!!.addMarker(fragment.parentMarkerOptions!!)
            }

            // A missing gender or image becomes an empty string, and a null view makes the bitmap
            // step below throw.
            val childMarkerView =
                fragment.addCustomMarkerFromDrawable(
                    fragment.childLocationData.gender ?: "",
                    fragment.childLocationData.image ?: "",
                    fragment.childLocationData.kidName,
                )
            fragment.markerOptions =
                MarkerOptions()
                    .position(latlngChild)
                    .title(outputPoint)
                    .icon(BitmapDescriptorFactory.fromBitmap(fragment.getMarkerBitmapFromView(childMarkerView!!)))
            fragment.marker?.remove()
            fragment.marker = fragment.googleMap!!.addMarker(fragment.markerOptions!!)
            // Hands the child position to FamilyMapLoadedListener for the map's load-complete
            // event.
            fragment.googleMap?.setOnMapLoadedCallback(
                FamilyMapLoadedListener(
                    fragment,
                    latlngChild,
                ),
            )
        }

        // Runs on the main thread whether or not the map was present.
        fragment.getDirections(latlngParent, latlngChild)
    }
}
