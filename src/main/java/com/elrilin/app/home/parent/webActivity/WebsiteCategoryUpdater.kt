/*
 * Changes a website category's status for the selected child device. It updates the activity's
 * local category status and sends the category request to the view model. It then walks the
 * visited-website list to collect URLs in that category and sends them as a website request.
 * Finally it mirrors the change to Firestore through the activity.
 */
package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the block/unblock request for a website category, sends it to the ViewModel
 * and updates Firestore.
 */
internal class WebsiteCategoryUpdater(
    private val activity: ChildWebActivity,
    private val categoryId: Int?
) {

    suspend fun update(scope: CoroutineScope) {
        // Requires selectedDevice with a non-null ID and a non-null kidId; otherwise !! throws
        // NullPointerException.
        val deviceId = activity.selectedDevice?.ID!!
        val blockRequest = UpdateWebAppCategoryStatus(
            activity.kidId!!,
            deviceId,
            "WEB",
            1,
            arrayListOf(categoryId ?: 0)
        )
        activity.updateCategoryStatus(categoryId, activity.categoryStatus)

        activity.viewModel.updateWebAppCategoryStatus(blockRequest)
        val updatedWeb = ArrayList<WebsiteStatusModel.Websites>()
        // With no visited websites the website request is skipped and Firestore receives an empty
        // list.
        if (activity.websiteVisitedList.isEmpty()) {
            activity.allowBlockCategoryFirestore(activity.categoryStatus, blockRequest, updatedWeb)
        } else {
            // Each entry is processed in its own child coroutine, one after another
            activity.websiteVisitedList.forEachIndexed { index, it ->
                val collector = WebsiteVisitCollector(activity, index, it, categoryId, updatedWeb)
                val launched = scope.launch {
                    collector.collect()
                }
                // Joining before the next launch keeps the shared updatedWeb list from being
                // appended to concurrently.
                launched.join()
            }

            val model = WebsiteStatusModel(
                updatedWeb, activity.kidId!!, "",
                1, activity.selectedDevice?.ID ?: 0
            )
            activity.viewModel.blockUnblockWebsite(model)
            activity.allowBlockCategoryFirestore(activity.categoryStatus, blockRequest, updatedWeb)
        }
    }
}
