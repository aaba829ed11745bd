/*
 * Models a JSON list of language entries for Gson parsing. Both the wrapper and each entry are
 * Parcelable, so a parsed list can be passed in an Android Bundle or Intent. @SerializedName ties
 * each property to its JSON key, so renaming a property keeps the mapping.
 */
package com.elrilin.app.home.parent.setrule.domain.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageList(
    @SerializedName("languages")
    var languages: ArrayList<Languages> = arrayListOf(),
) : Parcelable {

    /**
     * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
     * field null.
     */
    @Parcelize
    data class Languages(
        @SerializedName("default")
        var default: Int? = null,
        @SerializedName("languageLocalCode")
        var languageLocalCode: String? = null,
        @SerializedName("settingsKeywords")
        var settingsKeywords: String? = null,
        @SerializedName("language")
        var language: String? = null,
        @SerializedName("forceLoggedOut")
        var forceLoggedOut: Int? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("appVersionName")
        var appVersionName: String? = null,
        @SerializedName("safeSearchKeywords")
        var safeSearchKeywords: String? = null,
        @SerializedName("icon")
        var icon: String? = null,
        @SerializedName("appVersionCode")
        var appVersionCode: Int? = null,
        @SerializedName("isRTL")
        var isRTL: Int? = null,
        @SerializedName("status")
        var status: Int? = null
    ) : Parcelable
}
