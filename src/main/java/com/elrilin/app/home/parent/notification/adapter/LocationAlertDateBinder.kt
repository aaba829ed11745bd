/*
 * Sets the date line of a row built on the unrecommended-website item binding, which
 * PickMeUpDateBinder also uses: bind() formats created_date and assigns the result to txtDate.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNotifcationUnrecommendedWebsiteBinding
import com.elrilin.app.utils.CommonFunctions

class LocationAlertDateBinder(
    private val response: ResultFilteredNotificationResponse,
    private val binding: ItemNotifcationUnrecommendedWebsiteBinding
) {
    fun bind() {
        // orEmpty() guarantees a non-null string argument even when the response has no
        // created_date.
        val formattedDateTimeNotification = CommonFunctions.getFormattedDateTimeNotification(
            "MMM dd, yyyy hh:mm aa", response.created_date.orEmpty(), 1
        )
        binding.txtDate.text = formattedDateTimeNotification
    }
}
