/*
 * Pairs a keyword string with a mutable selection flag.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * Both fields have defaults, so an instance can be built with no arguments.
 */
data class KeywordsData(
    var isSelected: Boolean = false,
    var keyword: String = "",
    )
