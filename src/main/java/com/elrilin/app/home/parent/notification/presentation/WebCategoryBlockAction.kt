/*
 * Sends status 0 for a website and its web category from a notification, in the same steps and
 * order as the status 1 path. The category update goes to the view model first, then a one-entry
 * website model is built for the link. The website and category changes then go to Firestore and
 * the view model. The fragment keeps the kind, status and list position, and a null link becomes
 * an empty string.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

class WebCategoryBlockAction(
    private val fragment: ParentNotificationFragment,
    private val position: Int,
    private val response: ResultFilteredNotificationResponse,
    private val websiteUrl: String?
) {
    suspend fun execute() {
        fragment.isApp = false
        // This 0 later flows into websiteStatus, so both Firestore calls and both models use 0.
        fragment.categoryStatus = 0
        fragment.categoryPosition = position

            val userId = response.user_id ?: 0
            val deviceId = response.deviceId ?: 0
            // parseInt throws unless the id is a decimal integer string; a null id becomes 0.
            val webCategoryId = response.webCategoryId?.let { Integer.parseInt(it) } ?: 0

            val blockResponse = UpdateWebAppCategoryStatus(
                userId,
                deviceId,
                "WEB",
                0,
                arrayListOf(webCategoryId)
            )

            fragment.appActivityViewModel.updateWebAppCategoryStatus(blockResponse)

            val category = arrayListOf(
                WebsiteStatusModel.Websites(
                    websiteUrl ?: "",
                    0
                )
            )

            val websiteModel = WebsiteStatusModel(
                category,
                userId,
                websiteUrl ?: "",
                0,
                deviceId
            )

            fragment.isApp = false
            fragment.websiteStatus = fragment.categoryStatus
            fragment.websitePosition = position
            fragment.allowBlockWebsiteFirestore(fragment.websiteStatus, websiteModel, response.deviceId)
            fragment.appActivityViewModel.blockUnblockWebsite(websiteModel)
            fragment.allowBlockCategoryFirestore(fragment.categoryStatus, blockResponse, response.deviceId ?: 0)

    }
}
