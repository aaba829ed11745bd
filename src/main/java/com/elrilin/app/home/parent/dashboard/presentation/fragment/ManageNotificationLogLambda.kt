/*
 * Success callback that ignores its argument and logs the fragment's setRuleDataModel as JSON. The
 * model is read when the callback runs, not when it is built.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.gson.Gson
import com.elrilin.app.utils.TALogError

/**
 * Success callback of ManageNotificationFragment that logs the rule data
 */
class ManageNotificationLogLambda(
    val fragment: ManageNotificationFragment,
) : (Any?) -> Unit {
    override fun invoke(result: Any?): Unit {
        TALogError(
            "RULE FRAGMENT",
            "Manage Notification1 --->" + Gson().toJson(fragment.setRuleDataModel)
        )
        return Unit
    }
}
