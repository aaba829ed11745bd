/*
 * Maps a Gson-parsed response envelope holding status, code and message, with the user-type
 * payload under result.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

data class ParentUserTypeDetailResponse(

	@SerializedName("status")
	val status: Boolean,

	@SerializedName("statusCode")
	val statusCode: Int,

	@SerializedName("message")
	val message: String,

	@SerializedName("result")
	val result: Result
) {
	/**
	 * Gson sets these non-null properties by reflection, so a missing key can still leave null.
	 */
	data class Result(
		@SerializedName("currentUser")
		val currentUser: Int,

		@SerializedName("productId")
		val productId: String,

		@SerializedName("monthlyProductId")
		val monthlyProductId: String

	)
}
