/*
 * Formats a threat-screenshot notification's creation date and shows it in the row's date label,
 * using the helper variant that ends in New rather than the plain one.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

class ThreatScreenShotDateUpdater(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemSeriousPermissionDisableBinding
) {
    /**
     * This is a suspend function, so callers must invoke it from a coroutine or another suspend
     * function before the label is set.
     */
    suspend fun update() {
        // Null becomes an empty string here, and that value goes to the New helper unchanged.
        val createdDate = response.created_date.orEmpty()
        val dateTime = CommonFunctions.getFormattedDateTimeNotificationNew("MMM dd, yyyy hh:mm aa", createdDate, 1)
        binding.txtDate.text = dateTime
    }
}
