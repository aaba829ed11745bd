/*
 * Orders pending-app rows so those whose socialMediaScreenshotsStatus is true come first; false
 * and null both count as off and tie.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class SocialMediaScreenshotsComparator :
    Comparator<SetRuleDataModel.ResultBlockedPendingApp> {
    override fun compare(
        firstApp: SetRuleDataModel.ResultBlockedPendingApp,
        secondApp: SetRuleDataModel.ResultBlockedPendingApp,
    ): Int {
        // Swapped arguments make true rank before false, since false compares lower.
        return compareValues(
            secondApp.socialMediaScreenshotsStatus == true, firstApp.socialMediaScreenshotsStatus == true,
        )
    }
}
