/*
 * Wraps one referral code, which Gson serializes under the key referralCode.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class ValidateReferralRequest(

	@field:SerializedName("referralCode")
	val referralCode: String
)
