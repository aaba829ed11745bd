/*
 * Wraps another comparator over pending-app rows and breaks its ties by app_name, so rows that the
 * primary ranks equal end up in alphabetical order.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class AppNameTieBreakComparator(private val primary: Comparator<SetRuleDataModel.ResultBlockedPendingApp>) :
    Comparator<SetRuleDataModel.ResultBlockedPendingApp> {
    override fun compare(
        firstApp: SetRuleDataModel.ResultBlockedPendingApp,
        secondApp: SetRuleDataModel.ResultBlockedPendingApp,
    ): Int {
        val comparison = this.primary.compare(firstApp, secondApp)
        return if (comparison == 0) {
            // compareValues puts a null name before any non-null name and treats two nulls as
            // equal.
            compareValues(firstApp.app_name, secondApp.app_name)
        } else {
            comparison
        }
    }
}
