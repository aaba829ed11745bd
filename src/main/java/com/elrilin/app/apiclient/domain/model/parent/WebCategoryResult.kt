/*
 * Describes one website within a web category; every field is nullable and defaults to zero or an
 * empty string.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class WebCategoryResult(
    var websiteId: Int? = 0,
    var webCategoryId: Int? = 0,
    var websiteName: String? = "",
    var WebsiteUrl: String? = "",
    var isEnabled: Int? = 0,
    var dateCreated: String? = "",
    var Name: String? = ""
)
