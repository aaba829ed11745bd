/*
 * Maps an app entry to its app_name as text; a null entry or name gives "null".
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

object AppNameSelector : Function1<SetRuleDataModel.ResultBlockedPendingApp?, String> {
    override fun invoke(app: SetRuleDataModel.ResultBlockedPendingApp?): String {
        return app?.app_name.toString()
    }
}
