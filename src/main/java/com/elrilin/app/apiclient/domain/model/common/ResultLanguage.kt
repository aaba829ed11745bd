package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor;
 * settingsKeywords is the only field that may hold null.
 */
data class ResultLanguage(
    val IsRTL: Int = 0,
    val Language: String = "",
    val id: Int = 0,
    var isDefault: Int = 0,
    val status: Int = 0,
    val LanguageLocalCode: String = "",
    val SafeSearchKeywords: String = "",
    val settingsKeywords: String? = "",
    val HtmlStaticPageUrl: String = "",
    val appVersionName: String = "",
    val appVersionCode: Int = 0,
    val forceLoggedOut: Int = 0,
    val icon: String = "",
    var addKidTutorial: String = "",
    var adminUserType: Int = 0
) : Serializable
