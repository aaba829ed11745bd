/*
 * Rule menu actions, each tied to a fixed integer from 0 to 6 in declaration order.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

enum class OptionMenuEvents(val value: Int) {
    SET_STATUS_ALLOWED(0),
    SET_STATUS_BLOCKED(1),
    SET_STATUS_DELETED(2),
    SET_STATUS_WARNED(3),
    SET_DAILY_LIMIT(4),
    SET_SCHEDULE(5),
    ALERT_ON_USE(6)
}
