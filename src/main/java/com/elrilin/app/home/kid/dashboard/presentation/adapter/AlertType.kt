/*
 * Each num is both an alert's type code and its RecyclerView view type.
 */
package com.elrilin.app.home.kid.dashboard.presentation.adapter

enum class AlertType(val num: Int) {
    ALERT(0),
    SUPERVISION(1),
    UNVERIFIED_EMAIL(2),
    UPDATE_PACKAGE(3),
    CREDITS(4),
    HOW_TO_USE(5),
    SET_RULES(6)
    }
