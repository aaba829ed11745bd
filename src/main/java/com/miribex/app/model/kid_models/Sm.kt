package com.miribex.app.model.kid_models

/**
 * Every field has a default, so the JVM also gets a no-argument constructor.
 */
data class Sm(
    val message: String = "",
    val messageDateTime: String = "",
    val name: String = "",
    val smsNumber: String = "",
    val smsType: Int = 0,
    val packageName: String = ""
)
