/*
 * Callback for selecting a social media app history item, given its position, the item itself and
 * an isCheckbox flag.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.helper

import com.elrilin.app.home.parent.socialmediacommunication.domain.model.SocialMediaAppsHistoryResponse

interface SetOnSocialMediaCommunicationAppHistoryItemSelected {
    fun onSocialMediaCommunicationAppHistoryItemSelected(position: Int, item: SocialMediaAppsHistoryResponse.ResultSocialMediaAppsHistory, isCheckbox: Boolean)
}
