/*
 * Turns two coordinate pairs into street addresses, then draws the matching pins, bounds and route
 * on DirectionActivity. load() geocodes both addresses into shared Ref holders on the caller's
 * dispatcher. It then switches to the main thread and runs MarkerUpdater.update(), which reads
 * those holders as pin titles. The holders are filled before update() reads them. The map,
 * markers, marker options and child data all live on the activity and are overwritten on each run.
 */
package com.elrilin.app.home.parent

import android.view.View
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

class AddressLoader(
    private val activity: DirectionActivity,
    private val origin: LatLng,
    private val destination: LatLng,
    private val originAddress: Ref.ObjectRef<String>,
    private val destinationAddress: Ref.ObjectRef<String>,
) {
    /**
     * Reads the address holders when update() runs, so they must be filled first; each address
     * parameter follows the point whose pin it titles.
     */
    class MarkerUpdater(
        private val activity: DirectionActivity,
        private val origin: LatLng,
        private val originAddress: Ref.ObjectRef<String>,
        private val destination: LatLng,
        private val destinationAddress: Ref.ObjectRef<String>,
    ) {
        suspend fun update() {
            // The origin pin gets zIndex 1, so it draws above the kid pin, which keeps the default
            // zIndex of 0, where the two overlap.
            activity.markerOptions =
                MarkerOptions().position(origin)
                    .title(originAddress.element)
                    .icon(
                        activity.bitmapFromVector(
                            activity, R.drawable.ic_pin_current_location
                        )
                    )
                    .zIndex(1.0f)

            // Removing the previous pin before adding a new one keeps one origin pin on the map
            // across repeated updates.
            if (activity.marker != null) {
                activity.marker?.remove()
            }

            activity.marker = activity.googleMap.addMarker(activity.markerOptions)

            // The kid pin is a rendered view built from the child's gender, image and name, and a
            // missing gender or image is passed as an empty string.
            val kidMarkerView: View? = activity.addCustomMarkerFromDrawable(
                activity.childLocationData.gender ?: "",
                activity.childLocationData.image ?: "",
                activity.childLocationData.kidName
            )
            activity.kidMarkerOptions =
                MarkerOptions().position(destination)
                    .title(destinationAddress.element)
                    .icon(BitmapDescriptorFactory.fromBitmap(activity.getMarkerBitmapFromView(kidMarkerView!!)))


            // Same replace-then-add step as the origin pin, so repeated updates leave one kid pin.
            if (activity.kidMarker != null) {
                activity.kidMarker?.remove()
            }

            activity.kidMarker = activity.googleMap.addMarker(activity.kidMarkerOptions)
            // The bounds are the smallest box holding both points; for example, origin (10, 20)
            // and destination (12, 18) give southwest (10, 18) and northeast (12, 20).
            val builder: LatLngBounds.Builder = LatLngBounds.builder()
            builder.include(origin)
            builder.include(destination)
            val bounds: LatLngBounds = builder.build()
            // Outside check-in, the bounds go to DirectionMapLoadedCallback once the map has
            // finished loading; during check-in they are not used.
            if (!activity.isCheckIn && activity.googleMap != null) {
                activity.googleMap.setOnMapLoadedCallback(DirectionMapLoadedCallback(activity, bounds))
            }
            TALogError("DIRECTION", "LATLNG4-->${activity.currentLatitude}-->${activity.currentLongitude}")

            // The route line is redrawn last, after both pins exist.
            activity.updatePolyline(origin, destination)
        }
    }

    suspend fun load() {
        // Geocoding runs on the caller's dispatcher before the switch to Main, so the main thread
        // only does the map calls, and a null lookup is stored as an empty string.
        originAddress.element =
            CommonFunctions.getAddressFromLatLng(
                activity, activity.latitude, activity.longitude
            ) ?: ""
        // This is the address for the current coordinates, which becomes the origin pin's title.
        destinationAddress.element =
            CommonFunctions.getAddressFromLatLng(
                activity, activity.currentLatitude, activity.currentLongitude
            ) ?: ""

        // The current-location pin shows the address of the current coordinates,
        // the kid pin shows the address of the tracked coordinates
        withContext(Dispatchers.Main) {
            MarkerUpdater(
                activity, origin, destinationAddress, destination, originAddress
            ).update()
        }

    }
}
