/*
 * Holds one onboarding page's integer image reference, title, description text and watch id.
 */
package com.elrilin.app.onboard.domain.model

data class OnboardData (
    val image: Int, val title: String,
    val description: String, val watchId: String
)
