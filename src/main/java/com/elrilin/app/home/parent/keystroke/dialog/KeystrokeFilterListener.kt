package com.elrilin.app.home.parent.keystroke.dialog

/**
 * Delivers the chosen filter: apps, keywords, and three flags that control matching.
 */
interface KeystrokeFilterListener {
    fun onKeystrokeClick(
        appList: List<String>,
        keywordList: List<String>,
        isEnableFilter: Boolean,
        isCaseSensitive: Boolean,
        isMatchExact: Boolean
    )
}
