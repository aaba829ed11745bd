/*
 * Checks the usage-stats app op for a uid and package without throwing, and returns the
 * AppOpsManager mode constant.
 */
package com.elrilin.app.utils;

import android.app.AppOpsManager;

public final class UsageStatsAppOps {

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }
}
