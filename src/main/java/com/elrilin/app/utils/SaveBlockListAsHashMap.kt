/*
 * Rebuilds a package-to-AllowedTimeSlot map from the cached block and pending app list and caches
 * that map.
 */
package com.elrilin.app.utils

import com.elrilin.app.Application
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveBlockListAsHashMap() {
    val blockedAppList = HashMap<String, Any?>()

    // A null cache result or null data throws here, and a duplicate package name keeps the last
    // slot.
    Utility
        .readBlockAndPendingAppFromLocalCache(
            Application.applicationContext(),
            "block_pending_app_list"
        )
        ?.data!!
        .forEach { internetAppsRecyclerData ->
            blockedAppList[internetAppsRecyclerData.AppPackageName] =
                internetAppsRecyclerData.AllowedTimeSlot

        }
    Utility.saveBlockedAppListAsHashMapToCache(
        blockedAppList,
        "block_and_pending_app_list_as_hashmap"
    )

}
