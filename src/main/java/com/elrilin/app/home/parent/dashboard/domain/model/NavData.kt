/*
 * Describes one navigation entry: integer icon, title and notification flag, with only isChecked
 * changeable after creation.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

data class NavData(
    val icon: Int,
    val title: String,
    val isNotification: Boolean,
    var isChecked: Boolean
)
