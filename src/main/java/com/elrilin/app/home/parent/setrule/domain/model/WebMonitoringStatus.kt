/*
 * Maps web monitoring on and off to the integers 0 and 1.
 */
package com.elrilin.app.home.parent.setrule.domain.model

enum class WebMonitoringStatus(val value: Int) {
    ENABLE(0),
    DISABLE(1)
}
