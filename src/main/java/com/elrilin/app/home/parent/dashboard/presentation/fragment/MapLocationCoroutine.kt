/*
 * A suspending block that looks up an address for a point on the IO dispatcher, then, back in the
 * caller's context, stores the coordinates on the fragment and in AppStates. It redraws the map
 * with one custom marker built from the fragment's gender, image and kidName, saves a cleaned
 * address as the geofence address, and finally stops the fragment's location listener. The
 * coordinates are written twice: raw values first, then values passed through
 * CommonFunctions.formatLatitude, so AppStates ends up holding the formatted ones.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapLocationCoroutine(
    private val latitude: Double,
    private val longitude: Double,
    private val fragment: SafeZoneFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(ignore1: CoroutineScope) {
        // the address lookup runs off the main thread
        var address: String? = withContext(Dispatchers.IO) {
            val requireContext = fragment.requireContext()
            CommonFunctions.getAddressFromLatLng(requireContext, latitude, longitude)
        }
        val latLng = LatLng(latitude, longitude)

        this.fragment.safeLatitude = latitude
        this.fragment.safeLongitude = longitude

        AppStates.LATITUDE = this.fragment.safeLatitude
        AppStates.LONGITUDE = this.fragment.safeLongitude

        val str = this.fragment.gender
        // A null gender or image falls back to an empty string before the marker view is built.
        val gender = str ?: ""
        var str2 = this.fragment.image
        if (str2 == null) {
            str2 = ""
        }

        val addCustomMarkerFromDrawable: View? = this.fragment.addCustomMarkerFromDrawable(gender, str2, this.fragment.kidName)

        // googleMap stays null until the map is ready
        val googleMap = this.fragment.googleMap
        if (googleMap != null) {
            // Clearing removes earlier markers so only this point shows; when the map is not
            // ready, no marker is drawn, but the state updates below still run.
            googleMap.clear()

            val fromBitmap: BitmapDescriptor? = if (addCustomMarkerFromDrawable != null) {
                BitmapDescriptorFactory.fromBitmap(this.fragment.getMarkerBitmapFromView(addCustomMarkerFromDrawable))
            } else {
                null
            }
            googleMap.addMarker(MarkerOptions().position(latLng).title(address ?: "Unknown Address").icon(fromBitmap))

            googleMap.setOnMapLoadedCallback(LocationWarningReceiverBinder(this.fragment, latLng, 0))
        }

        val formatLatitude = CommonFunctions.formatLatitude(latitude.toString(), this.fragment.requireActivity()).toDouble()
        val formatLongitude = CommonFunctions.formatLatitude(longitude.toString(), this.fragment.requireActivity()).toDouble()

        this.fragment.safeLatitude = formatLatitude
        this.fragment.safeLongitude = formatLongitude

        if (address != null) {
            // Stray null pieces from the address are stripped, so "null, Main St, null" becomes "
            // Main St, ".
            address = address.replace("null,", "", false).replace("null", "", false)
        }

        AppStates.ADDRESS_OF_GEOFENCE = address ?: ""

        AppStates.LATITUDE = this.fragment.safeLatitude

        AppStates.LONGITUDE = this.fragment.safeLongitude

        this.fragment.stopLocationListener()
    }
}
