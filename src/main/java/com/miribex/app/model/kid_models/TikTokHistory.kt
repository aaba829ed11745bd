package com.miribex.app.model.kid_models

import java.io.Serializable

/**
 * Serializable works here because every field is a String, which is itself serializable.
 */
data class TikTokHistory(
    val title: String = "",
    val description: String = "",
    val visitTime: String = ""
) : Serializable
