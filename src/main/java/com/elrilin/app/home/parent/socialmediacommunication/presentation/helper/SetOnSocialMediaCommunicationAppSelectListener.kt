/*
 * Callback that hands one SetRuleDataModel.ResultBlockedPendingApp value to its listener.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.helper

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

interface SetOnSocialMediaCommunicationAppSelectListener {
    fun onSocialMediaCommunicationAppSelectListener(value: SetRuleDataModel.ResultBlockedPendingApp)
}
