/*
 * Holds a title and an Int image for one dashboard rule entry.
 */
package com.elrilin.app.home.kid.dashboard.domain.model

data class DashboardRuleData(
    val title : String,
    val image : Int
)
