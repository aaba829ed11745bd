/*
 * Passes a push-notification count update straight to the home activity's view model.
 */
package com.elrilin.app.home.kid

import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount

suspend fun ChildHomeActivity.updateKidPushNotifyCount(pushNotifyCount:UpdatePushNotifyCount){
    viewModel.updateKidPushNotifCount(pushNotifyCount)
}
