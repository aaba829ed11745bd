/*
 * Pushes one location record into the fragment's views on the main dispatcher, so callers may
 * invoke it from any coroutine context and resume after it completes.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun  ChildLocationFragment.fetchLocationData(data: CurrentLocationData){
    withContext(Dispatchers.Main){
        setLocationData(data.latitude, data.longitude, data.address,
            data.locationTime, data.geofenceName)
    }
}
