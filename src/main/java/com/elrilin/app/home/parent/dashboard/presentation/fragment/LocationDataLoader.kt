/*
 * Passes a CurrentLocationData's coordinates, address, time and geofence name to the fragment's
 * setLocationData on the main dispatcher.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocationDataLoader(
    private val fragment: LocateFamilyFragment,
    private val data: CurrentLocationData
) {
    suspend fun run() {
        // setLocationData runs on the UI thread whichever dispatcher calls run, and the caller
        // suspends until it returns.
        withContext(Dispatchers.Main) {
            fragment.setLocationData(
                data.latitude,
                data.longitude,
                data.address,
                data.locationTime,
                data.geofenceName
            )
        }
    }
}
