/*
 * Holds a password-reset reply that Gson fills from the JSON keys given by each SerializedName.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Keep stops code shrinking from renaming these fields and breaking that key mapping.
 */
@Keep
data class ForgotPasswordResponse(

	@SerializedName("message")
	val message: String,

	@SerializedName("result")
	val result: ArrayList<ForgotPasswordData> = arrayListOf(),

	@SerializedName("status")
	val status: Boolean,

	@SerializedName("statusCode")
	val statusCode: Int,

)
