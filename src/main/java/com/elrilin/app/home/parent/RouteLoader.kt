package com.elrilin.app.home.parent

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.SessionManager
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * Builds a client and config per call, then runs one directions request from origin to
 * destination.
 */
class RouteLoader(
    private val activity: DirectionActivity,
    private val origin: LatLng,
    private val destination: LatLng,
) {

    suspend fun load() {
        val sessionManager = SessionManager.getInstance(activity)
        val apiKey = sessionManager?.googleMapApiKey ?: ""

        val interceptors = og.f_2()
        val level = k3.j_2()

        val builder = OkHttpClient.Builder()
        val dispatcher = og.o_2()
        // The same dispatcher object goes to the client here and to the transport below.
        builder.dispatcher(Dispatcher(dispatcher))
        interceptors.add(ng.i_2::class.java)

        val defaultClient = builder.build()

        val transport = mg.f_2(
            defaultClient,
            dispatcher
        )

        val config = mg.c_2(
            transport,
            apiKey,
            interceptors,
            level
        )

        try {
            // Formats as "lat,lng", e.g. (12.5, 77.25) gives "12.5,77.25".
            val originStr =
                "${origin.latitude}," + "${origin.longitude}"

            val destinationStr =
                "${destination.latitude}," +
                        "${destination.longitude}"

            // Directions request between both points, executed synchronously
            val route: rg.c_2 =
                mg.b_2(config, mg.a_2.a).apply {
                    // Both parameters must be set before a() runs the request.
                    this.b("origin", originStr)
                    this.b("destination", destinationStr)
                }.a()

            val routes: Any = route.routes
        } catch (e: ng.l_2) {
            e.printStackTrace()

        } catch (e: ng.j_2) {
            Log.e("DirectionsAPI", "Request Denied: ${e.message}")
        }
    }
}
