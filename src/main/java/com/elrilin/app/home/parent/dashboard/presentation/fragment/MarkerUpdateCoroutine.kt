/*
 * Draws the child's position on the fragment's Google map. Two properties report whether the
 * fragment's lateinit childLocationData and googleMap are set, and markerUpdateCoroutine relies on
 * both. It looks up an address on the IO dispatcher. It takes gender, image and name from
 * childLocationData when that is set and otherwise from kidData. It then replaces every marker
 * with a single custom one and centres the camera at zoom 14.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// isInitialized is only usable inside the declaring class, so these read the
// lateinit property and treat an uninitialized access as "not set".
internal val ChildLocationFragment.isChildLocationDataInitialized: Boolean
    get() = try {
        childLocationData
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

internal val ChildLocationFragment.isGoogleMapInitialized: Boolean
    get() = try {
        googleMap
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

/**
 * The map calls after the geocoding step need the main thread, so callers should run this on the
 * main dispatcher.
 */
suspend fun ChildLocationFragment.markerUpdateCoroutine(
    latitude1: Double, longitude1: Double,
) {
    // Any exception other than cancellation, including a geocoder failure or a null marker view,
    // is printed and this update is dropped.
    try
    {
        // The marker title stays empty when the geocoder returns no address.
        var uTitle=""
        val latLng = LatLng(latitude1, longitude1)
        // Geocoding can block, so it runs on IO; withContext then resumes on the caller's
        // dispatcher for the map work.
        val sd=withContext(Dispatchers.IO)
        {
            CommonFunctions.getAddressFromLatLng(
                requireActivity(),
                latitude1,
                longitude1
            )
        }

        if (sd !=null)
            uTitle=sd
        else
            uTitle=""

        // childLocationData takes precedence; kidData is the source only before location data has
        // arrived.
        val gender:String? =
            if (isChildLocationDataInitialized)
                childLocationData.gender
            else
                kidData.gender
        val image:String? =
            if (isChildLocationDataInitialized)
                childLocationData.image
            else
                kidData.image
        val name:String? =
            if (isChildLocationDataInitialized)
                childLocationData.kidName
            else
                kidData.childName
        val view = addCustomMarkerFromDrawable(
            gender ?: "",
            image ?: "",name
        )

        // An unset map means this update is skipped entirely, with no marker and no camera move.
        if (isGoogleMapInitialized)
        {
            // Clearing first keeps exactly one marker on the map, removing the one drawn by the
            // previous update.
            googleMap.clear()
            googleMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(uTitle)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            getMarkerBitmapFromView(view!!)
                        ))
            )
            // Once map tiles finish loading, resultLatLng is recorded and the camera is moved
            // again.
            googleMap.setOnMapLoadedCallback {
                latLng?.let {
                    resultLatLng = it
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
                }
            }
            // Moves the camera right away as well, without waiting for the map-loaded callback.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        }

    } catch (e: CancellationException)
    {
        // Cancellation is rethrown so the generic catch below does not swallow it and stop the
        // coroutine scope from cancelling.
        throw e
    } catch (e:Exception)
    {
        e.printStackTrace()
    }
}
