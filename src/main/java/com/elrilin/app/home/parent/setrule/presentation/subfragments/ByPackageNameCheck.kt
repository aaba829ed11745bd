/*
 * A predicate that is true when an entry's package name equals that of the app captured at
 * construction; it compares with equals, so two null names also match.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class ByPackageNameCheck(private val app: SetRuleDataModel.ResultBlockedPendingApp) : (SetRuleDataModel.ResultBlockedPendingApp) -> Boolean {
    override fun invoke(it: SetRuleDataModel.ResultBlockedPendingApp): Boolean {
        return it.appPackageName == app.appPackageName
    }
}
