/*
 * Reverse-geocodes a device location on the caller's context, then switches to the main dispatcher
 * to store the address and coordinates in the session store and in PickMeUpActivity's fields and
 * address text. On the main thread it redraws the route from the pickup point to the parent
 * position when the screen is in tracking mode, builds camera bounds around both points, and hands
 * those bounds to MapLoadedCameraCallback. The shared Ref carries the address through both phases.
 * An empty address with non-zero coordinates starts a second lookup on an IO scope using formatted
 * coordinates.
 */
package com.elrilin.app.home.kid.pickmeup

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressLookupCoroutine(
    private val addressRef: Ref.ObjectRef<String>,
    private val activity: PickMeUpActivity,
    private val location: Location,
    private val pickUpLatLng: LatLng
) {
    suspend operator fun invoke() {
        val addr = CommonFunctions.getAddressFromLatLng(activity, location.latitude, location.longitude)
        // A null geocoder result is stored as an empty string, so later checks use isEmpty rather
        // than null.
        addressRef.element = addr ?: ""

        // Everything after the lookup runs on the main dispatcher because it writes to the
        // activity's views and map.
        withContext(Dispatchers.Main) {
            SessionManager.getInstance(activity)?.setKidCurrentAddress(addressRef.element)

            activity.kidAddress = addressRef.element
            activity.binding.txtAddress.text = activity.kidAddress

            val parentLatLng = LatLng(activity.parentLatitude, activity.parentLongitude)

            activity.currentLatitude = location.latitude
            activity.currentLongitude = location.longitude

            SessionManager.getInstance(activity)?.setLat(activity.currentLatitude.toString())
            SessionManager.getInstance(activity)?.setLong(activity.currentLongitude.toString())

            // The route is redrawn only when this is not a check-in, pickUpStatus is not 3 and no
            // push was sent. MapLoadedCameraCallback uses the same test to choose bounds over
            // zoom.
            if (!activity.isCheckInLocation) {
                if (activity.pickUpStatus != 3 && !activity.isPushSent) {
                    activity.updatePolyline(pickUpLatLng, parentLatLng)
                }
            }

            val builder = LatLngBounds.builder()
            builder.include(pickUpLatLng)
            builder.include(parentLatLng)
            val bounds = builder.build()

            CameraUpdateFactory.newLatLngBounds(bounds, 250)

            // googleMap is lateinit: the camera is only set up once the map has been assigned
            val isMapInitialized = try {
                activity.googleMap
                true
            } catch (e: UninitializedPropertyAccessException) {
                false
            }
            if (isMapInitialized) {
                activity.googleMap!!.setOnMapLoadedCallback(MapLoadedCameraCallback(activity, bounds, pickUpLatLng))

                // When parent latitude is 0.0, the camera also moves at once to the pickup point
                // at zoom 12. The map-loaded callback may move it again later.
                if (activity.parentLatitude == 0.0) {
                    activity.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(pickUpLatLng, 12.0f))
                }
            }

            TALogError("CHILD LOCATION", "CHILD LOC-->Latitude: " + location.latitude + ", Longitude: " + location.longitude)

            activity.sendLocation(location.latitude, location.longitude)

            if (location.latitude != 0.0 && location.longitude != 0.0) {
                val formattedLatitude = CommonFunctions.formatLatitude(location.latitude.toString(), activity.applicationContext).toDouble()
                val formattedLongitude = CommonFunctions.formatLatitude(location.longitude.toString(), activity.applicationContext).toDouble()

                // The lookup is retried only when the first one gave nothing. Its result lands in
                // addressRef but is not pushed to the views or the session.
                if (addressRef.element.isEmpty()) {
                    val coroutineScope = CoroutineScope(Dispatchers.IO)
                    coroutineScope.launch {
                        val address = CommonFunctions.getAddressFromLatLng(activity, formattedLatitude, formattedLongitude)
                        addressRef.element = address ?: ""
                    }
                }
            }
        }
    }
}
