/*
 * Runs the checks an alarm triggers, reading state from SessionManager. Roll IDs 2 and 4 stop at
 * once, and nothing happens without mandatory permissions. With no subscription, user restrictions
 * are removed and the work ends. Otherwise, a device-owner app has its block, web and setting
 * rules suspended through DeviceOwnerHelper. When supervision is not paused and not disabled, a
 * notification channel is created. Every path returns success, so WorkManager does not retry.
 */
package com.elrilin.app.receiver

import android.app.admin.DevicePolicyManager
import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.elrilin.app.Application
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.DeviceOwnerHelper
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug

class AlarmWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val context = applicationContext

        val sessionManager = SessionManager.getInstance(context)

        // A null session manager leaves rollID null, skips every branch below and ends in success.
        val rollID = sessionManager?.rollID
        if ((rollID == 2)||(rollID == 4)) {
            return Result.success()
        }

        if (sessionManager?.isMandatoryPermissionGranted() == true) {
            if (sessionManager?.isSubscriptionAvailable() == 0) {
                // A failure while removing restrictions is ignored, and the work still reports
                // success.
                try {
                    (applicationContext as Application).removeUserRestrictions()
                } catch (e: Exception) {
                }
                return Result.success()
            }
            // As device owner the app applies the rules itself; the helper lifts them while
            // supervision is off or paused.
            val manager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            if (manager.isDeviceOwnerApp(context.packageName)) {
                DeviceOwnerHelper.suspendBlockApps(context, manager)
                DeviceOwnerHelper.suspendWebApps(context, manager)
                DeviceOwnerHelper.restrictUserSetting(context, manager)
            }
            if (!CommonFunctions.isPauseSuperVisionEnable(context)) {
                if (sessionManager?.isEnableSupervision == 0) {

                    return Result.success()
                }

                TALogDebug("alarm-receiver>>>>", "AlarmWorker - call - createNotificationChannel")

                ActivityDataHelper.createNotificationChannel(context)

            }

        }
        return Result.success()
    }
}
