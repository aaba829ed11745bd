/*
 * Places a pin at lng and a child marker built from gender, image and name at lng2, removing any
 * earlier markers held by the activity, then frames both points and draws the connecting polyline.
 * It works like DirectionChildLocationMarkersPlacer, except that the child details come from
 * constructor parameters, the map-loaded callback is FitBoundsCallbackPad150, and the log shows
 * lat and lon.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.R
import com.elrilin.app.utils.TALogError

internal class DirectionKidMarkersPlacer(
    private val activity: DirectionActivity,
    private val lng: LatLng,
    private val title: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val gender: String?,
    private val kidImage: String?,
    private val kidName: String?,
    private val lng2: LatLng,
    private val title2: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val lat: Double,
    private val lon: Double
){
    operator fun invoke() {
        activity.markerOptions = MarkerOptions()
            .position(lng)
            .title(title.element)
            .icon(activity.bitmapFromVector(activity, R.drawable.ic_pin_current_location))
            .zIndex(1F)
        if (activity.marker !=null) {
            activity.marker?.remove()
        }
        activity.marker = activity.googleMap?.addMarker(activity.markerOptions!!)

        // A null gender or image becomes an empty string, while kidName is passed as is, and a
        // null result makes the !! below throw.
        val kidMarker = activity.addCustomMarkerFromDrawable(gender ?: "", kidImage ?: "", kidName)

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
        // Camera fitting waits for the map-loaded callback, which is set only outside check-in
        // mode and only when googleMap is non-null.
        if(!activity.isCheckIn){
            if(activity.googleMap!=null){
                activity.googleMap!!.setOnMapLoadedCallback(FitBoundsCallbackPad150(activity,bounds))
            }
        }
        TALogError("DIRECTION", "LATLNG4-->${lat}-->${lon}")
        activity.updatePolyline(lng, lng2)
        return
    }
}
