/*
 * Holds one subscription result as plain values, each defaulting to 0 or an empty string, so an
 * instance can be built with no arguments.
 */
package com.elrilin.app.home.parent.settings.model

/**
 * Only the four var fields can change after construction; the others need copy() to vary.
 */
data class ResultSubscription(
    val isDisplaySubscriptionPopup: Int = 0,
    val remainingDays: Int = 0,
    val lastDayHours: Int = 0,
    val lastMinutes: Int = 0,
    val end_date: Long = 0,
    val is_feedback_submitted: Int = 0,
    val is_trial: Int = 0,
    val start_date: String = "",
    var IsAutoRenew: Int = 0,
    var isSubscriptionExists: Int = 0,
    var Name: String = "",
    var isSubscriptionExistsPopup: Int = 0
)
