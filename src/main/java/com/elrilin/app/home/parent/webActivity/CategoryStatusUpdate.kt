package com.elrilin.app.home.parent.webActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Updates the status of each visited website that belongs to the given category, one item after another.
suspend fun CoroutineScope.updateCategoryStatuses(childWebActivity: ChildWebActivity, categoryId: Int?, newStatus: Int) {
    if (childWebActivity.websiteVisitedList.isNotEmpty()) {
        for ((index, item) in childWebActivity.websiteVisitedList.withIndex()) {
            val job = launch {
                if (item.webCategoryId == categoryId) {
                    childWebActivity.childUsedWebsiteAdapter.updateSingleCategoryStatus(index, newStatus)
                }
            }
            // Joining each job before the next launch keeps updates in list order; a null
            // categoryId matches only items whose category is null.
            job.join()
        }
    }
}
