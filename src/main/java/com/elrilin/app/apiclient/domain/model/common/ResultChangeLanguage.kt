/*
 * One translation row for a language: ids, an Int RTL flag, the language name, and a label with
 * its text.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultChangeLanguage(
        val IsRTL: Int,
        val LanguageID: Int,
        val LanguageName: String,
        val TranslationID: Int,
        @SerializedName("TranslationLabel") val translationLabel: String,
        val TranslationLanguageID: Int,
        @SerializedName("TranslationText") val translationText: String? = ""
): Serializable
