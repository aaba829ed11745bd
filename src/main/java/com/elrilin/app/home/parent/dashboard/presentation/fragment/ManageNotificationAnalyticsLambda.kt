package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.TALogError

/**
 * Success callback of ManageNotificationFragment that logs the notification settings and reports them to analytics
 */
class ManageNotificationAnalyticsLambda(
    val model: SetRuleDataModel,
    val fragment: ManageNotificationFragment,
) : (Any?) -> Unit {
    /**
     * This runs after a successful write and ignores its argument. It logs managenotification
     * and then reports it, both from the model captured at construction.
     */
    override fun invoke(result: Any?): Unit {
        TALogError(
            "RULE FRAGMENT",
            "Manage Notification45 --->" + Gson().toJson(model.managenotification)
        )
        fragment.notificationSetAlertFunctionAnalytics(model.managenotification)
        return Unit
    }
}
