/*
 * Data holder for an optional name, an optional Int type and a selection flag, all with defaults.
 */
package com.elrilin.app.home.parent.webActivity.model

data class WebsiteDeleteFilterModel(
    var name: String? = "",
    var type: Int? = 0,
    var isSelected: Boolean = false
)
