/*
 * Holds two integer image references, description text and a watch id for one onboarding page.
 */
package com.elrilin.app.onboard.domain.model

data class OnboardDataNew (
    val image1: Int,
    val image2: Int,
    val description: String,
    val watchId: String
)
