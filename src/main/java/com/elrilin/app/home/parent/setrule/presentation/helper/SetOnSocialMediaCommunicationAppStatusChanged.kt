/*
 * Callback reporting that a social media or communication app was switched on or off through
 * isEnable.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

interface SetOnSocialMediaCommunicationAppStatusChanged {
    fun onSocialMediaCommunicationAppStatusChanged(
        app: SetRuleDataModel.ResultBlockedPendingApp,
        isEnable: Boolean
    )
}
