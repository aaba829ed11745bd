/*
 * Displays a task notification's creation time by formatting created_date through CommonFunctions
 * and assigning the text to txtDate of its item binding.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTaskBinding
import com.elrilin.app.utils.CommonFunctions

class TaskCreatedDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildNotificationTaskBinding
) {

    /**
     * The binding and notification come from the constructor and cannot be swapped afterwards.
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
