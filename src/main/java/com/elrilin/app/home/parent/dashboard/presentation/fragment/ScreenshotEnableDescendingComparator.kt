/*
 * Orders pending-app rows so those with screenshotEnable equal to 1 come first; every other value
 * counts as off, and those rows tie.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class ScreenshotEnableDescendingComparator :
    Comparator<SetRuleDataModel.ResultBlockedPendingApp> {
    override fun compare(
        firstApp: SetRuleDataModel.ResultBlockedPendingApp,
        secondApp: SetRuleDataModel.ResultBlockedPendingApp,
    ): Int {
        // The arguments are swapped because false ranks below true, so swapping puts true first.
        return compareValues(
            secondApp.screenshotEnable == 1,
            firstApp.screenshotEnable == 1,
        )
    }
}
