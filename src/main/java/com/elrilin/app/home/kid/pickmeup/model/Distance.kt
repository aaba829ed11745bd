package com.elrilin.app.home.kid.pickmeup.model

// Distance data class
data class Distance(
    val text: String,  // "text" field in your API response
    val value: Int     // "value" field in your API response
)
