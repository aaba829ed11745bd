/*
 * Resolves street-address titles for two points in the caller's coroutine context, turning a null
 * lookup into an empty string, then switches to Main to place the markers.
 */
package com.elrilin.app.home.parent

import com.google.android.gms.maps.model.LatLng
import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DirectionChildLocationMarkersLoader(
    private val lng: LatLng,
    private val lng2: LatLng,
    private val activity: DirectionActivity,
    private val title: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val title2: kotlin.jvm.internal.Ref.ObjectRef<String>
){
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        title.element = CommonFunctions.getAddressFromLatLng(activity,activity.latitude,activity.longitude) ?: ""
        title2.element = CommonFunctions.getAddressFromLatLng(activity,activity.currentLatitude,activity.currentLongitude) ?: ""
        withContext(Dispatchers.Main) {
            // The titles are passed swapped, so the pin at lng is labelled with the
            // currentLatitude/currentLongitude address.
            DirectionChildLocationMarkersPlacer(lng,lng2,activity,title2,title)()
        }
    }
}
