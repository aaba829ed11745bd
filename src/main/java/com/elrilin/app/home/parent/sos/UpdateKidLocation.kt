/*
 * Redraws the kid's marker on the SOS map at the activity's stored coordinates, geocoding them
 * into the marker title and drawing the icon from a custom view. The previous marker held in
 * kidMarker is removed before the new one is added. The constructor coordinates are used only for
 * the map-loaded callback. Any exception is printed and swallowed, and the location listener is
 * stopped afterwards either way.
 */
package com.elrilin.app.home.parent.sos

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.home.kid.dashboard.presentation.fragment.SosMapCallback
import com.elrilin.app.utils.CommonFunctions

class UpdateKidLocation(private val latitude:Double,private val longitude:Double,private val activity: SosActivity) {


    public suspend fun invoke(){
        try {
            val kidLastLocation: LatLng = LatLng(activity.latitude, activity.longitude)
            val address = CommonFunctions.getAddressFromLatLng(activity,
                    activity.latitude, activity.longitude)

            // A null geocoding result leaves an empty marker title.
            var addressVal = ""
            if (address != null) {
                addressVal = address
            }

            val kidLayout = activity.addCustomMarkerFromDrawable(
                    activity.kidGender, activity.kidImage,
                    activity.kidName
            )
            // A null layout makes this throw before the old marker is removed, so it stays on the
            // map.
            val bitmap = activity.getMarkerBitmapFromView(kidLayout!!)
            activity.kidMarkerOptions =
                    MarkerOptions().position(kidLastLocation).title(addressVal)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))

            activity.kidMarker?.remove()

            activity.kidMarker = activity.googleMap.addMarker(activity.kidMarkerOptions)
            if (activity.googleMap != null) {
                val lastLatLng =
                        LatLng(latitude, longitude)
                activity.googleMap.setOnMapLoadedCallback(
                        SosMapCallback(
                                2,
                                activity,
                                lastLatLng
                        ))
            }

        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        finally {
            // Runs even when building the marker fails.
            activity.stopLocationListener()
        }
    }
}
