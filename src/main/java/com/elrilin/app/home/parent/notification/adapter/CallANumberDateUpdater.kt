/*
 * Turns a notification's creation time into display text and puts it in the call row's date view;
 * being suspend, it must run from a coroutine or another suspend function.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.utils.CommonFunctions

suspend fun updateCallANumberDate(response: ResultFilteredNotificationResponse, binding: ItemReceiveCallBinding) {
    val formattedDate = CommonFunctions.getFormattedDateTimeNotificationNew(
        "MMM dd, yyyy hh:mm:ss aa",
        response.created_date ?: "",
        1
    )
    binding.txtDate.text = formattedDate
}
