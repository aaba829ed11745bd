/*
 * Moves the kid's marker to a new position, keeping nonzero constructor coordinates and otherwise
 * the stored fire ones. It copies the chosen position into string fields and the fire address into
 * both address fields, then geocodes the position for the marker title and swaps the old kidMarker
 * for a new one. Errors are printed and swallowed, and no location listener is stopped here.
 */
package com.elrilin.app.home.parent.sos

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.home.parent.dashboard.presentation.fragment.MapLoadedCameraListener
import com.elrilin.app.utils.CommonFunctions

class UpdateKidMarker(private val latitude:Double,
                      private val longitude:Double,private val activity: SosActivity) {

    public suspend fun invoke(){
        try {
            // each coordinate falls back to the stored one when it is zero
            activity.latitude = if (latitude == 0.0) activity.fireLatitude else latitude
            activity.longitude = if (longitude == 0.0) activity.fireLongitude else longitude

            // Stored as text, so 12.5 becomes "12.5", while a tiny value such as 0.0001 becomes
            // "1.0E-4".
            activity.kidLatitude = activity.latitude.toString()
            activity.kidLongitude = activity.longitude.toString()
            // Both address fields take the stored fire address, while the marker title below uses
            // a fresh geocoding result, so the two can differ.
            activity.address = activity.fireAddress
            activity.kidAddress = activity.fireAddress

            val pickUpLatLng = LatLng(activity.latitude, activity.longitude)

            val address = CommonFunctions.getAddressFromLatLng(activity,
                activity.latitude, activity.longitude)
            val kidLayout = activity.addCustomMarkerFromDrawable(
                activity.kidGender, activity.kidImage,
                activity.kidName
            )

            // A null layout throws here after the coordinate fields are already updated, so they
            // keep the new values while the old marker stays.
            val bitmap = activity.getMarkerBitmapFromView(kidLayout!!)
            activity.kidMarkerOptions =
                MarkerOptions().position(pickUpLatLng).title(address)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))

            activity.kidMarker?.remove()

            activity.kidMarker = activity.googleMap.addMarker(activity.kidMarkerOptions)
            if (activity.googleMap != null) {
                activity.googleMap.setOnMapLoadedCallback(
                    MapLoadedCameraListener(
                        activity,
                        pickUpLatLng,
                        1
                    )
                )
            }

        } catch (e: Exception) {
            // Callers see a normal return even when the marker was not updated.
            e.printStackTrace()
        }

    }
}
