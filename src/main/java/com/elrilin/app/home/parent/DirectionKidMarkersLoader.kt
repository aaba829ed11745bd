/*
 * Looks up address titles for (lat, lon) and (addressLat, addressLon), using an empty string when
 * a lookup returns null, then switches to the main thread to place the markers with
 * DirectionKidMarkersPlacer.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DirectionKidMarkersLoader(
    private val title: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val activity: DirectionActivity,
    private val lat: Double,
    private val lon: Double,
    private val title2: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val addressLat: Double,
    private val addressLon: Double,
    private val lng: LatLng,
    private val gender: String?,
    private val kidImage: String?,
    private val kidName: String?,
    private val lng2: LatLng
){
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        title.element = CommonFunctions.getAddressFromLatLng(activity,lat,lon) ?: ""
        title2.element = CommonFunctions.getAddressFromLatLng(activity,addressLat,addressLon) ?: ""
        withContext(Dispatchers.Main) {
            // The titles cross over here, so the pin at lng gets the addressLat/addressLon address
            // and the child marker at lng2 gets the lat/lon address.
            DirectionKidMarkersPlacer(activity,lng,title2,gender,kidImage,kidName,lng2,title,lat,lon)()
        }
    }
}
