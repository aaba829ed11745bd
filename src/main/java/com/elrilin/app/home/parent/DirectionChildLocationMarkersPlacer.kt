/*
 * Draws a pin at lng and a custom child marker at lng2, replacing any markers the activity already
 * holds. It then builds the bounds of both points and asks the activity to draw a polyline between
 * them. It reads and writes the activity's map and marker fields directly, so it must run on the
 * main thread, as DirectionChildLocationMarkersLoader arranges.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.R
import com.elrilin.app.utils.TALogError

internal class DirectionChildLocationMarkersPlacer(
    private val lng: LatLng,
    private val lng2: LatLng,
    private val activity: DirectionActivity,
    private val title: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val title2: kotlin.jvm.internal.Ref.ObjectRef<String>
){
    operator fun invoke() {
        // zIndex 1 keeps the pin drawn above the child marker, which is left at the default of 0.
        activity.markerOptions = MarkerOptions()
            .position(lng)
            .title(title.element)
            .icon(activity.bitmapFromVector(activity, R.drawable.ic_pin_current_location))
            .zIndex(1F)
        // Removing the previous marker first stops repeated calls from stacking duplicates on the
        // map.
        if (activity.marker !=null) {
            activity.marker?.remove()
        }
        activity.marker = activity.googleMap?.addMarker(activity.markerOptions!!)

        val kidMarker = activity.addCustomMarkerFromDrawable(
            activity.childLocationData.gender ?: "",
            activity.childLocationData.image ?: "",
            activity.childLocationData.kidName
        )

        activity.kidMarkerOptions = MarkerOptions()
            .position(lng2)
            .title(title2.element)
            .icon(BitmapDescriptorFactory.fromBitmap(activity.getMarkerBitmapFromView(kidMarker!!)))
        if (activity.kidMarker !=null) {
            activity.kidMarker?.remove()
        }
        activity.kidMarker = activity.googleMap?.addMarker(activity.kidMarkerOptions!!)

        // Zooming on both markers to show both on screen
        val builder = LatLngBounds.builder()
        builder.include(lng)
        builder.include(lng2)
        val bounds = builder.build()
        val padding = 250 // offset from edges of the map
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        // Fitting the camera to the bounds waits for a map-loaded callback, which is registered
        // only outside check-in mode and only when googleMap exists.
        if(!activity.isCheckIn){
            if(activity.googleMap!=null){
                activity.googleMap!!.setOnMapLoadedCallback(FitBoundsCallbackPad250(activity,bounds))
            }
        }
        TALogError("DIRECTION", "LATLNG4-->${activity.currentLatitude}-->${activity.currentLongitude}")
        // The polyline is always redrawn between the two marker positions, even in check-in mode.
        activity.updatePolyline(lng, lng2)
        return
    }
}
