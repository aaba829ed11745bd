/*
 * Sets txtDate of a task-completed item binding to the notification's created_date as formatted by
 * CommonFunctions with a fixed pattern and flag.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemNotificationTaskCompletedBinding
import com.elrilin.app.utils.CommonFunctions

class TaskConfirmDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemNotificationTaskCompletedBinding
) {

    /**
     * Only created_date is read from the notification; other fields stay untouched here.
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
