package com.elrilin.app.utils

/**
 * The set-rule screen a FireStoreUtils save comes from (missing from the first commit, written from
 * its callers).
 */
enum class SET_RULE_SCREEN {
    APP_SUPERVISION,
    GALLERY_MONITORING,
    SOCIAL_MEDIA_COMMUNICATION,
    TIME_SUPERVISION,
    WEB_SUPERVISION,
    YOUTUBE_KEYWORDS
}
