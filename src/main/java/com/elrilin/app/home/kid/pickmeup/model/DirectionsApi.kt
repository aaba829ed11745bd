package com.elrilin.app.home.kid.pickmeup.model

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Google Directions API route between two "lat,lng" points, on the base URL
 * https://maps.googleapis.com/ that its callers build.
 */
interface DirectionsApi {
    @GET("maps/api/directions/json")
    fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): Call<DirectionsResponse>
}
