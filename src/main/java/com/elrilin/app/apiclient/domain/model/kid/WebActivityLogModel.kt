package com.elrilin.app.apiclient.domain.model.kid

import java.util.ArrayList

/**
 * webActivity is non-null; each instance gets its own empty list.
 */
data class WebActivityLogModel(
    var webActivity: ArrayList<WebsiteList> = arrayListOf()
)
