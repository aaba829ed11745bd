/*
 * Maps website states to integers; DELETED is 3, so its value differs from its ordinal.
 */
package com.elrilin.app.home.parent.setrule.domain.model

enum class WebsiteStatus(val value: Int) {
    ALLOWED(0),
    BLOCKED(1),
    DELETED(3)
}
