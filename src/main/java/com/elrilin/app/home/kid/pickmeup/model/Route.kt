package com.elrilin.app.home.kid.pickmeup.model

// Route data class (Note the field names need to match the JSON response keys)
data class Route(
    val overview_polyline: OverviewPolyline, // The key in the JSON is "overview_polyline"
    val legs: List<Leg>? = null
)
