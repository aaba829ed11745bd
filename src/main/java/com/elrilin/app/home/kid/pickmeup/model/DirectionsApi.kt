package com.elrilin.app.home.kid.pickmeup.model

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Missing from the first commit; written from its caller (DirectionActivity.updatePolyline): the
 * Directions web service's JSON route between two "lat,lng" points, read as DirectionsResponse.
 */
interface DirectionsApi {
    @GET("maps/api/directions/json")
    fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): Call<DirectionsResponse>
}
