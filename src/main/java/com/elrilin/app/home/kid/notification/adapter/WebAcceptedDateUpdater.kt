/*
 * Uses a time-request row binding but does the same as the other date updaters. It formats
 * created_date with "MMM dd, yyyy hh:mm aa" through CommonFunctions and assigns the result to
 * txtDate.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTimeRequestBinding
import com.elrilin.app.utils.CommonFunctions

class WebAcceptedDateUpdater(private val notification: ResultkidNotification,private val binding: ItemChildNotificationTimeRequestBinding) {
    fun update() {
        val date = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            notification.created_date,
            1
        )
        binding.txtDate.text = date
    }
}
