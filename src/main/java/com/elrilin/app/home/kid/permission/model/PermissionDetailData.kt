package com.elrilin.app.home.kid.permission.model

/**
 * Compared by value; subImage1 stays null unless a second image is given.
 */
data class PermissionDetailData(
    val image: Int,
    val title: String,
    val description: String,
    val subImage: Int,        // ✅ required first image
    val subImage1: Int? = null // ✅ optional second image
)
