/*
 * Renders a chat notification's creation time by formatting created_date through CommonFunctions
 * and assigning that text to txtDate of the message item binding.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemNotificationMessageBinding
import com.elrilin.app.utils.CommonFunctions

class ChatDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemNotificationMessageBinding
) {

    /**
     * Calling again simply reassigns txtDate with the same inputs.
     */
    fun update() {
        val date = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            notification.created_date,
            1
        )
        binding.txtDate.text = date
    }

}
