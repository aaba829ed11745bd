package com.elrilin.app.home.parent.gallery.domain.model

// Missing from the first commit; written from its callers (the fields they read and set).
// The image tags that the gallery and screenshot filters offer; the screenshot filter shows type 1
// as image categories and type 2 as OCR categories.
data class GalleryFiltersResponse(
    val message: String = "",
    val result: List<GalleryFilters>? = arrayListOf(),
    val status: Boolean? = false,
    val statusCode: Int = 0
) {
    data class GalleryFilters(
        val name: String? = "",
        val url: String? = "",
        val type: Int? = 0
    )
}
