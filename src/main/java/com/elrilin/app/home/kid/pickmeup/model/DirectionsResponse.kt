package com.elrilin.app.home.kid.pickmeup.model

// Top-level Response wrapper
data class DirectionsResponse(
    val routes: List<Route>
)
