/*
 * Requests directions between two points with the Google Maps Services Java client, using the API
 * key stored in the session. load() builds a GeoApiContext, formats both points as text, and runs
 * the request with await(). It logs denied requests apart from other API errors. Exceptions that
 * are not ApiException propagate to the caller after the finally block runs.
 */
package com.elrilin.app.home.parent

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.SessionManager
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.errors.ApiException
import com.google.maps.errors.RequestDeniedException
import com.google.maps.model.DirectionsResult

class RouteLoader(
    private val activity: DirectionActivity,
    private val origin: LatLng,
    private val destination: LatLng,
) {

    suspend fun load() {
        val sessionManager = SessionManager.getInstance(activity)
        val apiKey = sessionManager?.googleMapApiKey ?: ""

        // The context keeps its own OkHttp client, rate-limited dispatcher and retry rules.
        val config = GeoApiContext.Builder().apiKey(apiKey).build()

        try {
            // Each point is formatted as "latitude,longitude"; for example, LatLng(51.5, -0.12)
            // becomes "51.5,-0.12".
            val originStr =
                "${origin.latitude}," + "${origin.longitude}"

            val destinationStr =
                "${destination.latitude}," +
                        "${destination.longitude}"

            // Directions request between both points, executed synchronously
            val route: DirectionsResult =
                DirectionsApi.newRequest(config).apply {
                    // Both parameters must be set before await() runs the request.
                    this.origin(originStr)
                    this.destination(destinationStr)
                }.await()

            val routes: Any = route.routes
        } catch (e: RequestDeniedException) {
            // RequestDeniedException is a subclass of ApiException, so it must be caught first to
            // reach this branch.
            Log.e("DirectionsAPI", "Request Denied: ${e.message}")
        } catch (e: ApiException) {
            e.printStackTrace()

        } finally {
            // Shutting down in finally releases the context's HTTP client and threads on every
            // path, including errors.
            config.shutdown()
        }
    }
}
