/*
 * Android restrictions a parent can toggle, each paired with a numeric type code.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

enum class AndroidRestrictionType(val type: Int) {
    AIRPLANE_MODE(0),
    APP_REMOVAL(1),
    MOBILE_DATA(2),
    WIFI(3),
    LOCATION(4),
    OS_SCREEN(5)
}
