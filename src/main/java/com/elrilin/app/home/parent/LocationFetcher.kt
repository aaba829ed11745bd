/*
 * Pushes one CurrentLocationData into the activity on the main thread. fetch() switches to
 * Dispatchers.Main, and LocationSetter passes latitude, longitude, address, location time and
 * geofence name to setLocationData in that order.
 */
package com.elrilin.app.home.parent

import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationFetcher(
    private val activity: DirectionActivity,
    private val data: CurrentLocationData,
) {
    class LocationSetter(
        private val activity: DirectionActivity,
        private val data: CurrentLocationData,
    ) {
        suspend fun set() {
            activity.setLocationData(
                data.latitude,
                data.longitude,
                data.address,
                data.locationTime,
                data.geofenceName
            )
        }
    }

    /**
     * It can be called from any dispatcher, because the activity update itself runs on Main.
     */
    suspend fun fetch() {
        withContext(Dispatchers.Main) {
            LocationSetter(activity, data).set()
        }
    }
}
