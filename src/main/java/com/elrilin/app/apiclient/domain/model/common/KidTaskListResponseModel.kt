/*
 * Wraps a kid-task list reply in which every field, including the list, may be null.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.util.ArrayList

data class KidTaskListResponseModel(
	var message: String? = "",
	var result: ArrayList<ResultKidTask>? = arrayListOf(),
	var status : Boolean? = false,
	var statusCode: Int? = 0
)
