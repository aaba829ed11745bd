package com.elrilin.app.receiver

import android.app.admin.DeviceAdminReceiver

/**
 * The app's device-admin component on the kid's device (missing from the first commit, written
 * from its callers, which name it as the admin ComponentName for DevicePolicyManager).
 */
class AdminReceiver : DeviceAdminReceiver()
