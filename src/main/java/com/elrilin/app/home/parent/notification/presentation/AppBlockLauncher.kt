/*
 * Starts an app block from a notification on the main thread and returns the Job so the caller can
 * cancel it.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AppBlockLauncher(
    private val fragment: ParentNotificationFragment,
    private val position: Int,
    private val response: ResultFilteredNotificationResponse
) {
    /**
     * Clears the dialog flag before launching; the scope is created fresh on each call, so the
     * coroutine is not cancelled along with the fragment.
     */
    fun launch(): Job {
        fragment.isDialogShown = false
        return CoroutineScope(Dispatchers.Main).launch {
            AppBlockAction(fragment, position, response).execute()
        }
    }
}
