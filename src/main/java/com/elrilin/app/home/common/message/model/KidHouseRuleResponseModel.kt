package com.elrilin.app.home.common.message.model

import java.io.Serializable

// Missing from the first commit; written from its callers (the fields they read and set).
// Serializable: the last reply is cached on disk for offline use.
data class KidHouseRuleResponseModel(
    val message: String = "",
    val result: Any? = null,
    val status: Boolean? = false,
    val statusCode: Int = 0
) : Serializable
