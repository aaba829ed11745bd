/*
 * Coroutine body run after a dialog choice on the notification screen. It marks the dialog closed,
 * then on the main dispatcher records on the fragment which item and status are in play. It then
 * sends the category status update, the block request and the matching Firestore change for the
 * notified app.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.apiclient.domain.model.parent.BlockUnblockAppModel
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Closes the dialog state, then on the main thread updates the app category status and the app's block state
internal class BlockAppCoroutine(private val fragment: ParentNotificationFragment, private val position: Int, private val filteredData: ResultFilteredNotificationResponse) :
    suspend (CoroutineScope) -> Job {

   override suspend fun invoke(scope: CoroutineScope): Job {
      fragment.isDialogShown = false
      // The work runs in a new scope on the main dispatcher, and its Job is returned to the
      // caller.
      return CoroutineScope(Dispatchers.Main).launch {
         fragment.isApp = true
         fragment.categoryStatus = 0
         fragment.categoryPosition = position
         // Missing user and device ids fall back to 0.
         val userId: Int = filteredData.user_id ?: 0

         val deviceId: Int = filteredData.deviceId ?: 0

         val status: UpdateWebAppCategoryStatus
         // Requests status 0 for type APP with a single category id; a null appCategoryId sends
         // [0].
         status = UpdateWebAppCategoryStatus(userId, deviceId, "APP", 0, arrayListOf(filteredData.appCategoryId?.toInt() ?: 0))
         fragment.appActivityViewModel.updateWebAppCategoryStatus(status)
         fragment.isApp = true
         fragment.websiteStatus = 0
         fragment.websitePosition = position
         val appId: Int = filteredData.appId?.toInt() ?: 0
         // Unlike userId above, modelUserId stays nullable and is passed on as it is.
         val modelUserId = filteredData.user_id
         val modelDeviceId: Int = filteredData.deviceId ?: 0

         val model: BlockUnblockAppModel = BlockUnblockAppModel(appId, modelUserId, 0, modelDeviceId, 8, filteredData.app_name.toString(), filteredData.appPackageName ?: "")
         // Receives the raw nullable deviceId together with 1.
         fragment.updateBlockUnBlockApp(filteredData.deviceId, 1, filteredData.appPackageName)
         fragment.appActivityViewModel.blockUnblockResponse(model)
         // Reads categoryStatus after it was set to 0 above, so the Firestore change carries the
         // same status 0 as the request object.
         fragment.allowAppBlockCategoryFirestore(fragment.categoryStatus, status, filteredData.deviceId ?: 0)
      }
   }
}
