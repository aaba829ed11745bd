/*
 * Turns an app entry into its name text; a null entry or a null name becomes the string "null".
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

object AppNameStringMapper : (SetRuleDataModel.ResultBlockedPendingApp?) -> String {
    override fun invoke(app: SetRuleDataModel.ResultBlockedPendingApp?): String {
        return app?.app_name.toString()
    }
}
