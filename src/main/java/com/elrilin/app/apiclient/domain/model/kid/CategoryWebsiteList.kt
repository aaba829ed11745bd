/*
 * A serializable pairing of a category and a website, where every field is nullable but defaults
 * to zero or empty.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class CategoryWebsiteList(
    var categoryId: Int? = 0,
    var websiteId: Int? = 0,
    var websiteName:String? = "",
    var catgeoryName:String? = ""
    ):Serializable
