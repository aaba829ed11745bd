/*
 * Holds one referral record; every field defaults to empty or zero.
 */
package com.elrilin.app.home.parent.settings.model

data class ResultXX(
    val Email: String = "",
    val ID: Int = 0,
    val ReferralEnd: String = "",
    val ReferralStart: String = ""
)
