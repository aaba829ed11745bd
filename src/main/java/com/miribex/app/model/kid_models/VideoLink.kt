package com.miribex.app.model.kid_models

/**
 * isBadWord and exactBadWord are var, so they can be set after construction.
 */
data class VideoLink(

    val isGalleryVideo: Int = 0,

    val videoThumbnail: String = "",

    val videoUrl: String = "",

    val visitTime: String = "",

    var isBadWord: Int = 0,

    // Matched bad keyword
    var exactBadWord: String = ""
)
