/*
 * Fills txtDate of a time-request item binding with the notification's created_date, formatted by
 * CommonFunctions using the same pattern and flag as the other updaters here.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildNotificationTimeRequestBinding
import com.elrilin.app.utils.CommonFunctions

class ParentReachedDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildNotificationTimeRequestBinding
) {

    /**
     * The only side effect is setting txtDate text; no other view changes.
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
