/*
 * Groups three integer counts for screenshots, gallery items and nudity.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ResultXX(
    val screenshotCount: Int,
    val galleryCount: Int,
    val nudityCount: Int
)
