/*
 * Response envelope with message, status and statusCode around a nullable ResultFetchContactList
 * list.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class FetchContactResponseModel(
    var message: String? = "",
    var result: ArrayList<ResultFetchContactList>? = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
