package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

/**
 * Only TranslationText is optional and defaults to an empty string.
 */
data class ResultChangeLanguage(
        val IsRTL: Int,
        val LanguageID: Int,
        val LanguageName: String,
        val TranslationID: Int,
        val TranslationLabel: String,
        val TranslationLanguageID: Int,
        val TranslationText: String? = ""
): Serializable
