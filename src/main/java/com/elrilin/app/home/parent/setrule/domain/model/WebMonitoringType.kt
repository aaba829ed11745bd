/*
 * Gives each web monitoring mode a fixed integer; the order the modes are declared in differs from
 * their values, so use value rather than ordinal.
 */
package com.elrilin.app.home.parent.setrule.domain.model

enum class WebMonitoringType(val value: Int) {
    ALLOW_AND_MONITOR_ONLY(0),
    BLOCK_SELECTED_WEBSITE_CATEGORY(2),
    BLOCK_ALL(1)
}
