/*
 * Callback fired when an app menu option is chosen, passing the app's position, the app list, the
 * app and the event.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

interface SetOnAppMenuItemClickListener {
    fun onAppMenuItemClicked(
        position: Int,
        apps: List<SetRuleDataModel.ResultBlockedPendingApp>,
        app: SetRuleDataModel.ResultBlockedPendingApp,
        event: OptionMenuEvents
    )
}
