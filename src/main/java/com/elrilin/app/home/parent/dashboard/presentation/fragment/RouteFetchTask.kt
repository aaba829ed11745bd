/*
 * Fetches a route between two points from the Directions web service and chooses how the
 * fragment's map reacts to the outcome. The blocking request runs on the IO dispatcher through a
 * GeoApiContext that is shut down on every exit. A denial shows a toast. API errors and null
 * results register map-loaded callbacks with the destination, and any other exception animates the
 * camera to the destination at zoom 10. Each map call is skipped while googleMap is unset.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.maps.DirectionsApi
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.errors.ApiException
import com.google.maps.errors.RequestDeniedException
import com.google.maps.model.DirectionsResult

internal class RouteFetchTask(
    private val fragment: LocateFamilyFragment,
    private val destination: LatLng,
    private val origin: LatLng
) {
    suspend fun run() {
        val secureSessionManager = SessionManager.getInstance(
            fragment.requireContext()
        )
        val apiKey: String = secureSessionManager?.getGoogleMapApiKey() ?: ""
        // The context keeps its own OkHttp client, rate-limited dispatcher and retry rules.
        val directionsAPI = GeoApiContext.Builder().apiKey(apiKey).build()
        try {
            // await blocks, so the request runs on the IO dispatcher. Points are sent as "lat,lng"
            // text; for example, origin (12.5, 77.25) becomes 12.5,77.25.
            val directionsResult: DirectionsResult? = withContext(Dispatchers.IO) {
                val originPoint = "${origin.latitude},${origin.longitude}"
                val destinationPoint = "${destination.latitude},${destination.longitude}"
                val request: DirectionsApiRequest = DirectionsApi.newRequest(directionsAPI)
                request.origin(originPoint)
                request.destination(destinationPoint)
                request.await()
            }
            // Only a null result returns here. A non-null result reaches the throw below, which
            // the generic Exception handler catches.
            if (directionsResult == null) {
                fragment.initializedMap()?.setOnMapLoadedCallback(
                    NoRouteMapLoadedCallback(
                        fragment, destination
                    )
                )
                return
            }
            // The routes of a returned result are always null at this point
            throw NullPointerException("routes must not be null")
        } catch (response: RequestDeniedException) {
            // RequestDeniedException is a subclass of ApiException, so its handler must stay
            // first. The toast needs an attached fragment.
            if (fragment.isAdded) {
                fragment.showToast("Api Access Denied")
            }
            Log.e("DirectionsAPI", "Request Denied: ${response.message}")
        } catch (response: ApiException) {
            fragment.initializedMap()?.setOnMapLoadedCallback(
                LocateFamilyMapLoadedZoom10(
                    fragment, destination
                )
            )
            response.printStackTrace()
        } catch (response: Exception) {
            Log.e("DirectionsAPI", "Unexpected error: ${response.message}")
            response.printStackTrace()
            // Unlike the ApiException path, which registers a map-loaded callback, this path moves
            // the camera at once.
            fragment.initializedMap()?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    destination,
                    10f
                )
            )
        } finally {
            // This also runs after the early return, releasing the context's own threads and HTTP
            // client.
            directionsAPI.shutdown()
        }
    }
}

// googleMap is lateinit; null until it has been set
private fun LocateFamilyFragment.initializedMap(): GoogleMap? =
    try {
        googleMap
    } catch (e: UninitializedPropertyAccessException) {
        null
    }
