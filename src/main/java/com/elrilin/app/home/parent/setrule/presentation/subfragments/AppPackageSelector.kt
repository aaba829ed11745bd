/*
 * Maps an app entry to its package name as text; a null entry or package gives the string "null".
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

object AppPackageSelector : Function1<SetRuleDataModel.ResultBlockedPendingApp?, String> {
    override fun invoke(app: SetRuleDataModel.ResultBlockedPendingApp?): String {
        return app?.appPackageName.toString()
    }
}
