/*
 * Lists three allowed-content categories, each with a lowercase string value.
 */
package com.elrilin.app.home.kid.allowedcontent.domain.model

enum class AllowedContentType(val value: String) {
    CONTACT("contact"),
    HOUSE_RULES("house_rules"),
    APPS("apps")
}
