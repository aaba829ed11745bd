/*
 * Holds one language entry along with app-wide settings such as version, forced logout and RTL
 * layout, read from JSON by Gson.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so Gson keeps
 * these defaults for missing keys; SerializedName maps the capitalized JSON keys.
 */
data class ResultLanguage(
    val IsRTL: Int = 0,
    @SerializedName("Language") val language: String = "",
    val id: Int = 0,
    var isDefault: Int = 0,
    val status: Int = 0,
    @SerializedName("LanguageLocalCode") val languageLocalCode: String = "",
    @SerializedName("SafeSearchKeywords") val safeSearchKeywords: String = "",
    val settingsKeywords: String? = "",
    @SerializedName("HtmlStaticPageUrl") val htmlStaticPageUrl: String = "",
    val appVersionName: String = "",
    val appVersionCode: Int = 0,
    val forceLoggedOut: Int = 0,
    val icon: String = "",
    var addKidTutorial: String = "",
    var adminUserType: Int = 0
) : Serializable
