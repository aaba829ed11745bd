/*
 * Reacts to an app-install broadcast in two independent ways. A coroutine uploads the app list
 * unless AppStates.IS_SYNCING shows an upload is already running, and then refreshes the
 * preselected blocked apps. Meanwhile, on the calling thread, a unique "app_syncing"
 * AppSyncingWorkManager request is enqueued.
 */
package com.elrilin.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.elrilin.app.Application
import com.elrilin.app.auth.presentation.fragment.kid.AppSyncingWorkManager
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.TALogDebug

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InstallAppReciever : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {


        // onReceive returns without waiting for this coroutine, so the upload and refresh can
        // finish after the broadcast has been handled.
        GlobalScope.launch {
            if (!AppStates.IS_SYNCING) {

                TALogDebug("sync_kid-apps", "7")
                TALogDebug(
                    "synced_all_apps_ ",
                    "InstallAppReciever"
                )

                UploadingAppsAsynTask(Application.applicationContext(), false).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR
                )
            }
            // An app that came in may be one the server blocks from the start.
            SessionManager.getInstance(Application.applicationContext()).updatePreSelectedBlockedApps()
        }
        // KEEP leaves an already queued or running app_syncing request in place, so repeated
        // installs do not stack duplicate sync jobs.
        WorkManager.getInstance(Application.applicationContext()).enqueueUniqueWork(
            "app_syncing", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(AppSyncingWorkManager::class.java)
        )



    }


}
