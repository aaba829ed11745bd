package com.elrilin.app.fcm

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.elrilin.app.apiclient.domain.model.common.AlertRequest
import com.elrilin.app.apiclient.domain.model.kid.SendNotificationToParentReq
import com.elrilin.app.apiclient.utils.CommonConstants
import com.elrilin.app.receiver.AdminReceiver
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogError
import org.json.JSONObject

/**
 * The kid device's requests that go with a notification (missing from the first commit, written
 * from its callers): an alert for the parent's alert list, and the wipe of the device's data.
 */
class NotificationHelperKotlin {

    /** Adds the alert to the parent's alerts (v1/kid/alerts). */
    fun sendAlert(alertRequest: AlertRequest) {
        val context = com.elrilin.app.Application.applicationContext()
        NotificationHelper.request(
            AndroidNetworking.post(NotificationHelper.url(CommonConstants.API_ADD_ALERTS))
                .addApplicationJsonBody(alertRequest),
            SessionManager.getInstance(context)
        ).getAsJSONObject(object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) {}

            override fun onError(anError: ANError) {
                TALogError("alerts>>>>", anError.errorCode.toString())
            }
        })
    }

    /**
     * Tells the parent that the kid wiped the device and, once the request is done, wipes it as
     * the device admin the kid enabled at setup. Without the admin nothing is wiped.
     */
    fun wipeDeviceData(activity: Activity) {
        val context = activity.applicationContext
        val session = SessionManager.getInstance(context)
        val request = SendNotificationToParentReq(
            CommonConstants.NOTIFY_WIPE_DEVICE_DATE_REQUEST, session.kidDetailsModel.childName ?: ""
        )
        NotificationHelper.request(
            AndroidNetworking.post(NotificationHelper.url("v1/kid/push-notification-to-parent"))
                .addApplicationJsonBody(request),
            session
        ).getAsJSONObject(object : JSONObjectRequestListener {
            override fun onResponse(response: JSONObject) = wipe(context)

            override fun onError(anError: ANError) = wipe(context)
        })
    }

    private fun wipe(context: Context) {
        val manager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        if (manager.isAdminActive(ComponentName(context, AdminReceiver::class.java))) {
            manager.wipeData(0)
        }
    }
}
