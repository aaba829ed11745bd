/*
 * Converts the fetched app list into a map and stores it in local cache under a fixed key. It then
 * tells the activity to start app syncing.
 */
package com.elrilin.app.home.kid

import com.elrilin.app.apiclient.domain.model.kid.AllAppsResult
import com.elrilin.app.utils.Utility

/**
 * Runs as a suspend function; the cache write finishes before appSyncingStartToReduceTheTime is
 * called.
 */
suspend fun saveAllAppsToCache(allApps: ArrayList<AllAppsResult>, activity: ChildHomeActivity) {
    Utility.convertArrayListToHashMap(allApps).apply {
        Utility.saveAllAppsFromApiToLocalCache(
            activity.applicationContext,
            this,
            "all_app_lists_from_api"
        )
    }
    activity.appSyncingStartToReduceTheTime()

}
