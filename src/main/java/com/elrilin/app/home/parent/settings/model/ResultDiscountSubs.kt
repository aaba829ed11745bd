/*
 * Pairs DiscountModel entries with a referral link, both required.
 */
package com.elrilin.app.home.parent.settings.model

data class ResultDiscountSubs(
    val list: ArrayList<DiscountModel>,
    val referralLink: String
)
