/*
 * Blocks one app named in a notification. It sets the fragment's state and posts a category status
 * of 1 for the app's category. It then sends an app block model and mirrors the category change to
 * Firestore. Ids come from the response, with null ids turned into 0. All work goes through the
 * fragment and its view model, so the fragment holds the shared state that later callbacks read.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus

class AppBlockAction(
    private val fragment: ParentNotificationFragment,
    private val position: Int,
    private val response: ResultFilteredNotificationResponse
) {
    suspend fun execute() {
        fragment.isApp = true
        fragment.categoryStatus = 1
        fragment.categoryPosition = position

        val userId = response.user_id ?: 0
        val deviceId = response.deviceId ?: 0
        // parseInt accepts only a decimal integer string and throws otherwise; a null category id
        // becomes 0.
        val categoryId = response.appCategoryId?.let { Integer.parseInt(it) } ?: 0

        val blockRequest = UpdateWebAppCategoryStatus(
            userId,
            deviceId,
            "APP",
            1,
            arrayListOf(categoryId)
        )

        fragment.appActivityViewModel.updateWebAppCategoryStatus(blockRequest)

        fragment.isApp = true
        fragment.websiteStatus = 1
        fragment.websitePosition = position
        val appId = response.appId?.let { Integer.parseInt(it) } ?: 0

        val blockAppModel = BlockUnblockAppModel(
            appId,
            response.user_id,
            1,
            response.deviceId ?: 0,
            8,
            response.app_name.toString(),
            response.appPackageName ?: ""
        )

        fragment.updateBlockUnBlockApp(response.deviceId, 2, response.appPackageName)
        fragment.appActivityViewModel.blockUnblockResponse(blockAppModel)
        // categoryStatus is still the 1 set at the start, so Firestore gets the same status as the
        // request sent above.
        fragment.allowAppBlockCategoryFirestore(fragment.categoryStatus, blockRequest, response.deviceId ?: 0)
    }
}
