package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mg.g_2
import ng.l_2
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * Requests a route from origin to destination; each outcome either registers a map-loaded
 * callback, shows a toast or zooms the camera.
 */
internal class RouteFetchTask(
    private val fragment: LocateFamilyFragment,
    private val destination: LatLng,
    private val origin: LatLng
) {
    suspend fun run() {
        val secureSessionManager = SessionManager.getInstance(
            fragment.requireContext()
        )
        // A missing session manager or key falls back to an empty string and the request is still
        // built.
        val apiKey: String = secureSessionManager?.getGoogleMapApiKey() ?: ""
        val context = og.f_2()
        val gson = k3.j_2()
        val builder = OkHttpClient.Builder()
        val executor = og.o_2()
        // The same executor backs OkHttp's dispatcher and is passed to mg.f_2 below.
        builder.dispatcher(Dispatcher(executor))
        context.add(ng.i_2::class.java)
        val client = builder.build()
        val retrofit = mg.f_2(client, executor)
        val directionsAPI = mg.c_2(retrofit, apiKey, context, gson)
        try {
            val cmVar: rg.c_2? = withContext(Dispatchers.IO) {
                // Each point is sent as "lat,lng", e.g. "12.5,77.25".
                val string = "${origin.latitude},${origin.longitude}"
                val string2 = "${destination.latitude},${destination.longitude}"
                val request: g_2<rg.c_2, mg.b_2, mg.a_2.a_3> = mg.b_2(directionsAPI, mg.a_2.a)
                request.b("origin", string)
                request.b("destination", string2)
                request.a()
            }
            if (cmVar == null) {
                // The map may not be set yet; then no callback is registered.
                fragment.initializedMap()?.setOnMapLoadedCallback(
                    NoRouteMapLoadedCallback(
                        fragment, destination
                    )
                )
                return
            }
            // The routes of a returned result are always null at this point
            throw NullPointerException("routes must not be null")
        } catch (response: l_2) {
            // Waits for the map to load, then falls back to the destination.
            fragment.initializedMap()?.setOnMapLoadedCallback(
                LocateFamilyMapLoadedZoom10(
                    fragment, destination
                )
            )
            response.printStackTrace()
        } catch (response: ng.j_2) {
            // The toast needs an attached fragment; the log line is written either way.
            if (fragment.isAdded) {
                fragment.showToast("Api Access Denied")
            }
            Log.e("DirectionsAPI", "Request Denied: ${response.message}")
        } catch (response: Exception) {
            Log.e("DirectionsAPI", "Unexpected error: ${response.message}")
            response.printStackTrace()
            // Any other failure moves the camera straight to the destination at zoom 10, without
            // waiting for the map to load.
            fragment.initializedMap()?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    destination,
                    10f
                )
            )
        }
    }
}

// googleMap is lateinit; null until it has been set
private fun LocateFamilyFragment.initializedMap(): GoogleMap? =
    try {
        googleMap
    } catch (e: UninitializedPropertyAccessException) {
        // Callers use ?. so every map action is skipped until the map is set.
        null
    }
