/*
 * Fills the update-rule row's txtDate from created_date. CommonFunctions formats it as abbreviated
 * month, day, year, then 12-hour time with an AM/PM marker, and update replaces any earlier text.
 */
package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ItemChildUpdateRuleBinding
import com.elrilin.app.utils.CommonFunctions

class UpdateRuleDateUpdater(private val notification: ResultkidNotification,private val binding: ItemChildUpdateRuleBinding) {
    fun update() {
        val date = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa",
            notification.created_date,
            1
        )
        binding.txtDate.text = date
    }
}
