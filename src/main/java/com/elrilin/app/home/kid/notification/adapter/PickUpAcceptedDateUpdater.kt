/*
 * Formats created_date through CommonFunctions and writes it to txtDate of a time-request item
 * binding, so this item displays when the notification was created.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTimeRequestBinding
import com.elrilin.app.utils.CommonFunctions

class PickUpAcceptedDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildNotificationTimeRequestBinding
) {

    /**
     * Nothing is cached; each call formats created_date again before assigning it.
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
