/*
 * Ties each app status to an integer code that differs from its ordinal.
 */
package com.elrilin.app.home.parent.setrule.domain.model

enum class AppStatus(val value: Int) {
    ALLOWED(0),BLOCKED(1),DELETED(4),WARNED(3),ALL(5)
}
