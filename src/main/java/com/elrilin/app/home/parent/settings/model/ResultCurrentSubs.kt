/*
 * Holds one subscription record's dates, amounts, payment identifiers and remaining-time counts as
 * plain values, with every property defaulted so it can be built empty. Yes/no flags such as
 * IsAutoRenew, isExpired and isTrial are typed as Int rather than Boolean.
 */
package com.elrilin.app.home.parent.settings.model

/**
 * Five properties are var and can be reassigned after construction; data class equals and hashCode
 * include them, so reassigning one changes equality.
 */
data class ResultCurrentSubs(
    var isManualSubscription: Int = 0,
    val Amount: Float = 0f,
    val Currency: String = "",
    val DiscountAmount: Int = 0,
    var EndDate: Long = 0L,
    val ID: Int = 0,
    val IsAutoRenew: Int = 0,
    val IsCancelled: Int = 0,
    val PaymentStatus: Int = 0,

    var StartDate: Long = 0L,
    val StripeCustomerId: String? = "",
    val StripePlanId: String = "",
    val StripeSubscriptionId: String = "",
    val TransactionCode: String = "",
    val UserID: Int = 0,
    val daysRemaining: Int = 0,

    val completeDaysRemaining: Int = 0,
    val hoursRemaining: Int = 0,
    val minuteRemaining: Int = 0,
    val interval: Int = 0,
    val planType: String = "",
    val lastDayHours: Int = 0,
    val lastMinutes: Int = 0,
    val isSubscriptionExists: Int = 0,

    val totalDays: Int = 0,

    val isExpired: Int = 0,

    val isTrial: Int = 0,

    val currentSubscription: Int = 0,

    var productId: String = "",
    var planIntervalType: Int = 0
)
