package com.elrilin.app.home.parent.appactivity.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Iterates the most-used app list and updates the adapter's category status
 * where it matches.
 */
suspend fun CoroutineScope.updateMostUsedAppCategoryStatus(
    fragment: AppActivityFragment,
    categoryId: Int,
    status: Int,
) {
    if (fragment.mostUsedAppList.isEmpty()) return
    // Each launched update is joined before the next starts, so rows are updated in list order.
    fragment.mostUsedAppList.withIndex().forEach { (index, mostUsedApp) ->
        launch {
            if (mostUsedApp.appCategoryId != null && mostUsedApp.appCategoryId == categoryId) {
                fragment.appActivityMostUsedAdapter?.updateSingleCategoryStatus(index, status)
            }
        }.join()
    }
}
