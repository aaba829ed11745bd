/*
 * Permission types, each tied to a fixed Int value; the values skip 7 and 8.
 */
package com.elrilin.app.utils

enum class PermissionTypeEnum(val value:Int) {
    ACCESSIBILITY(1),
    DEVICE_ADMIN(2),
    APP_USAGES(3),
    DISPLAY_OVER_OTHER_APPS(4),
    LOCATION(5),
    BATTERY_OPTIMISATION(6),
    STORAGE(9),
    MIUI_DISPLAY_POPUP_WINDOW(10),
    NOTIFICATIONS(11),
    VPN(12),
    OPTIONAL_PERMISSION(13),
    PERMISSION_DONE(14)
}
