/*
 * Looks up street addresses for the device's current location and for the activity's fire
 * coordinates, then passes both addresses, with the given origin and destination points, to the
 * activity to redraw its map markers.
 */
package com.elrilin.app.home.parent.sos

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.CommonFunctions

class SosMapAddressUpdater(
    private val activity: SosActivity,
    private val location: Location,
    private val origin: LatLng,
    private val destination: LatLng
) {
    /**
     * The two lookups run one after another, and the markers are updated only after both have
     * returned.
     */
    suspend fun update() {
        val fromAddress = CommonFunctions.getAddressFromLatLng(activity, location.latitude, location.longitude)
        val toAddress = CommonFunctions.getAddressFromLatLng(activity, activity.fireLatitude, activity.fireLongitude)
        activity.updateMapMarkers(origin, destination, fromAddress, toAddress)
    }
}
