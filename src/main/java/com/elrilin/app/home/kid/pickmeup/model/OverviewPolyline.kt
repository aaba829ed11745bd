package com.elrilin.app.home.kid.pickmeup.model

// OverviewPolyline data class
data class OverviewPolyline(
    val points: String
)
