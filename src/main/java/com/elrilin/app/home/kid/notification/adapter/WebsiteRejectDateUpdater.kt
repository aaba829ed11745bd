/*
 * Shares ItemChildWebsiteAlertBinding with TimeRejectDateUpdater, and its update body is the same.
 * It writes the formatted created_date into txtDate whenever update is called.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildWebsiteAlertBinding
import com.elrilin.app.utils.CommonFunctions

class WebsiteRejectDateUpdater(private val notification: ResultkidNotification,private val binding: ItemChildWebsiteAlertBinding) {
    fun update() {
        val date = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            notification.created_date,
            1
        )
        binding.txtDate.text = date
    }
}
