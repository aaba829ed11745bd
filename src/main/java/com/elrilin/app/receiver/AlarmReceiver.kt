/*
 * Turns an alarm broadcast into background work: each received intent enqueues one AlarmWorker run
 * through WorkManager. A failure to enqueue is logged instead of escaping onReceive.
 */
package com.elrilin.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import com.elrilin.app.utils.TALogError

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The request is expedited while quota allows; when quota is exhausted it runs as ordinary
        // work instead of being dropped.
        val workRequest = OneTimeWorkRequest.Builder(AlarmWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        try {
            WorkManager.getInstance(context.applicationContext).enqueue(workRequest)
        } catch (e: Exception) {
            TALogError("AlarmReceiver", "Failed to enqueue work $e")
        }
    }
}
