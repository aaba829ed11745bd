/*
 * Predicate matching any blocked or pending app entry whose appPackageName equals the given
 * package name exactly.
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class PackageNameFilter(private val packageName: String) :
    (SetRuleDataModel.ResultBlockedPendingApp) -> Boolean {
    override fun invoke(it: SetRuleDataModel.ResultBlockedPendingApp): Boolean =
        it.appPackageName == packageName
}
