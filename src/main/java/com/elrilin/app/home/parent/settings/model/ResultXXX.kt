/*
 * Carries referral period timing: start and end strings plus remaining-time counts, trial length,
 * discount and timezone fields.
 */
package com.elrilin.app.home.parent.settings.model

/**
 * Fields declared var can change after construction.
 */
data class ResultXXX(
    val ReferralEnd: String,
    val ReferralStart: String,
    val daysRemaining: Int,
    val completeDaysRemaining: Int,
    val hoursRemaining: Int,
    val minuteRemaining: Int,
    val trialPeriod: Int,
    val lastDayHours: Int,
    val lastMinutes: Int,
    var timezone_offset: Int = 0,
    var GmtOffset: String = "",
    var Name: String = "",
    var DiscountAmount: Int,
    val totalDays: Int = 0,
    var isExpired: Int = 0
)
