/*
 * This checks whether an entry's package name matches the package name of the app supplied at
 * construction, comparing by equals, so two null names also match.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class ByPackageNameIdentity(private val app: SetRuleDataModel.ResultBlockedPendingApp) : (SetRuleDataModel.ResultBlockedPendingApp) -> Boolean {
    override fun invoke(it: SetRuleDataModel.ResultBlockedPendingApp): Boolean {
        return it.appPackageName == app.appPackageName
    }
}
