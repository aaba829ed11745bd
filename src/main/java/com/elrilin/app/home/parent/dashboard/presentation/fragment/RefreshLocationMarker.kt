/*
 * Redraws the child's marker at the given point, and if the fragment's latitude is 0.0 it takes
 * the fire coordinates and address instead, updating the address and time labels. The resulting
 * position goes to setLocationOnMap, then a zoom is scheduled for when the map loads and the
 * location listener is stopped. The marker step needs both childLocationData and googleMap to be
 * assigned.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.Application
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun LocateFamilyFragment.refreshLocationMarker(
    latLng: LatLng,
    address: String,
    latitude: Double,
    longitude: Double
) {
    // Each lateinit is checked, so a refresh that runs before the data or the map arrive skips the
    // marker instead of throwing.
    if (isLateinitAssigned { childLocationData }) {
        val g = childLocationData.gender ?: ""
        val i = childLocationData.image ?: ""
        val customMarkerView = addCustomMarkerFromDrawable(g, i, childLocationData.kidName)
        if (isLateinitAssigned { googleMap }) {
            markerOptions = MarkerOptions().position(latLng).title(address)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getMarkerBitmapFromView(
                            customMarkerView!!
                        )
                    )
                )
            marker?.remove()
            marker = googleMap.addMarker(markerOptions)
        }
    }

    // A latitude of exactly 0.0 counts as unset, so both coordinates are replaced by the fire
    // values.
    if (this.latitude == 0.0) {
        this.latitude = this.fireLatitude
        this.longitude = this.fireLongitude
        childLocationData.address = this.fireAddress
        binding.txtAddress.text = childLocationData.address
        if (locationTime.isNotEmpty()) {
            // The time label is set in a coroutine on the main dispatcher because it writes view
            // text.
            CoroutineScope(Dispatchers.Main).launch {
                val time = CommonFunctions.getFormattedDateTimeNotification(
                    "hh:mm aa, MMM dd, yyyy",
                    locationTime ?: "",
                    1
                )

                binding.txtTime.text =
                    "${getLangValue((Application.applicationContext() as Application).languageMap, "CHILD_LOCATION_SINCE")} $time"
            }

        }
    }

    // This call receives the values that the fallback may have replaced, so the fallback has to
    // run before it.
    setLocationOnMap(
        currentLatitude,
        currentLongitude,
        this.latitude,
        this.longitude,
        childLocationData.gender,
        childLocationData.image,
        childLocationData.address,
        childLocationData.kidName
    )

    if (isLateinitAssigned { googleMap }) {
        val currentLocation = LatLng(
            this.latitude,
            this.longitude
        )
        googleMap.setOnMapLoadedCallback(
            LocateFamilyMapLoadedZoom11(
                this,
                currentLocation
            )
        )
    }
    // Stopping the listener last means a single refresh ends location updates.
    stopLocationListener()
}
