/*
 * A predicate that is true when an entry's package name equals the captured app's package name;
 * the check uses equals, so null equals null.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class ByPackageNameFinder(private val app: SetRuleDataModel.ResultBlockedPendingApp) : (SetRuleDataModel.ResultBlockedPendingApp) -> Boolean {
    override fun invoke(it: SetRuleDataModel.ResultBlockedPendingApp): Boolean {
        return it.appPackageName == app.appPackageName
    }
}
