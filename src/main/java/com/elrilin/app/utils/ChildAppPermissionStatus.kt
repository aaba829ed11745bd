package com.elrilin.app.utils

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Process
import android.provider.Settings

/**
 * Whether the permissions the kid's device needs are granted (missing from the first commit,
 * written from its caller, the splash screen).
 */
class ChildAppPermissionStatus(
    private val context: Context,
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
) {
    fun isAccessibilitySettingsEnabled(): Boolean =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?.contains(context.packageName) == true

    fun isDeviceAdminPermissionEnabled(): Boolean = devicePolicyManager.isAdminActive(adminComponent)

    fun isAppUsagePermissionEnabled(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return UsageStatsAppOps.checkUsageStatsOp(appOps, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    fun isDisplayOverOtherAppsEnabled(): Boolean = Settings.canDrawOverlays(context)
}
