package com.elrilin.app.home.kid.blockscreen

import api.ApiServiceProvider
import com.elrilin.app.apiclient.domain.model.kid.SendNotificationToParentReq
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the push call returns; any exception thrown by the service reaches the caller
 * uncaught.
 */
class SendParentNotification(private val message: String){
    suspend fun run(scope: CoroutineScope) {
        // The provider receives the coroutine's resume value, which is always Unit here
        val service = ApiServiceProvider.getService(Unit)
        service.sendPushNotificationToParent(
            SendNotificationToParentReq(
                150,
                message
            )
        )
    }
}
