/*
 * Defines a WorkManager worker whose doWork returns success at once, so each run counts as
 * completed.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class AppSyncingWorkManager(context: Context, workManager: WorkerParameters) : Worker(context, workManager) {
    override fun doWork(): Result {
        return Result.success()
    }
}
