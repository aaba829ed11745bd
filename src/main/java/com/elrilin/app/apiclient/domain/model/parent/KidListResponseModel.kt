/*
 * Wraps a kid list reply: a message, a status flag, a status code and a list of ResultKidList
 * entries that starts empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

data class KidListResponseModel(
    var message: String? = "",
    var result: ArrayList<ResultKidList>? = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
) : Serializable
