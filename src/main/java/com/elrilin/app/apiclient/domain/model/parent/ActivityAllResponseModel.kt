/*
 * Response holding a list of activity entries; defaults give an empty list, zero flag and false
 * status.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.util.ArrayList

data class ActivityAllResponseModel (
    var flag: Int = 0,
    var message: String? = "",
    var result: ArrayList<ResultActivityAll>? = ArrayList(),
    var status: Boolean? = false,
    var statusCode: Int? = 0,
)
