/*
 * Writes a formatted creation time for a rule-update notification into txtDate of its item
 * binding, using CommonFunctions with a fixed pattern.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildUpdateRuleBinding
import com.elrilin.app.utils.CommonFunctions

class HouseRuleChangedDateUpdater(
    private val notification: ResultkidNotification,
    private val binding: ItemChildUpdateRuleBinding
) {

    /**
     * Both inputs are private vals, so another notification needs a new updater instance.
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
