/*
 * Alert kinds with numeric codes; the codes skip 4, so num is not the ordinal (HOW_TO_USE has
 * ordinal 4 but num 5).
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

enum class AlertType(val num:Int) {
ALERT(0),
SUPERVISION(1),
UNVERIFIED_EMAIL(2),
SUBSCRIPTION(3),
HOW_TO_USE(5),
SET_RULES(6),
SERIOUS_PERMISSION(7),
PICK_UP_ALERT(8),
REFERRED_PARENT(9),
NEED_HELP_PARENT(10),
}
