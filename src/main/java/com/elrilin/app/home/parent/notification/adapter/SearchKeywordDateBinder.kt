/*
 * Formats a notification's creation time and writes it into the txtDate view of an
 * ItemSeriousPermissionDisableBinding row, using the non-suspending formatter.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.utils.CommonFunctions

fun SearchKeywordDateBinder(response: ResultFilteredNotificationResponse, binding: ItemSeriousPermissionDisableBinding) {

    // When created_date is null, the formatter receives an empty string.
    val timeReceive = response.created_date ?: ""
    // No seconds field, unlike the suspend binders in this package.
    val formatPattern = "MMM dd, yyyy hh:mm aa"
    val formattedTime = CommonFunctions.getFormattedDateTimeNotification(formatPattern, timeReceive, 1)
    binding.txtDate.text = formattedTime
}
