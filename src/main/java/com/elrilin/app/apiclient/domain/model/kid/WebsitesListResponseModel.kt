package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable
import java.util.ArrayList

/**
 * result has no default and must be passed; the other fields are nullable.
 */
data class WebsitesListResponseModel(

    var message: String? = "",
    var result: ArrayList<ResultWebsiteList>,
    var status: Boolean? = false,
    var statusCode: Int? = 0
): Serializable
