/*
 * Maps an app entry to its ID as text; a null entry or null ID gives the string "null".
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

object AppIdSelector : Function1<SetRuleDataModel.ResultBlockedPendingApp?, String> {
    override fun invoke(app: SetRuleDataModel.ResultBlockedPendingApp?): String {
        return app?.ID.toString()
    }
}
