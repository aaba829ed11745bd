/*
 * Wraps a rule-list reply: message, status values and a nullable list of ResultSetRule entries.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable
import java.util.ArrayList

data class GetSetRuleDataResponseModel(
	var message: String = "",
	var result: ArrayList<ResultSetRule>? = arrayListOf(),
	var status: Boolean = false,
	var statusCode: Int = 0
): Serializable
