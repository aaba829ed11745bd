/*
 * Suspends while applying fetched location data to the activity on the main dispatcher, and
 * returns only once LocationDataSetter has finished.
 */
package com.elrilin.app.home.parent.sos

import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchLocationCoroutine(private val activity: SosActivity, private val data: CurrentLocationData){
    public suspend fun invoke(){
        withContext(Dispatchers.Main) {
            LocationDataSetter(activity,data).invoke()
        }
    }
}
