/*
 * Formats a notification's created_date with getFormattedDateTimeNotificationNew and shows it in
 * the txtDate view of a manual-screenshot item row. Unlike the other binders here, its bind()
 * suspends.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemManualScreenshotNotificationBinding
import com.elrilin.app.utils.CommonFunctions

class ManualScreenshotDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemManualScreenshotNotificationBinding
) {
    /**
     * bind() is marked suspend because it calls the New formatter, so callers must run it from a
     * coroutine or another suspend function. The text is then set on whichever thread that
     * coroutine resumes on.
     */
    suspend fun bind() {
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotificationNew(
            "MMM dd, yyyy hh:mm aa", response.created_date.orEmpty(), 1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
