package com.miribex.app.model.kid_models

/**
 * The var fields feed equals and hashCode, so changing them breaks hashed collections holding it.
 */
data class WebsiteVisited(

    val duration: String = "",

    val icon: String = "",

    val name: String = "",

    val title: String = "",

    var url: String = "",

    val visitTime: String = "",

    var isBadWord: Int = 0,

    var isKeyStroke: Int = 0,

    var exactBadWord: String = ""
)
