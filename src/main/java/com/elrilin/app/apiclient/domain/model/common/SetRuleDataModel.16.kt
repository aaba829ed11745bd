package com.elrilin.app.apiclient.domain.model.common

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import java.io.Serializable

// Rule settings model; the nested Webmonitoring holds the web supervision settings
// and its nested YoutubeSearchKeyword holds the YouTube keyword filters.
class SetRuleDataModel : Serializable {

    /**
     * Gson reads and writes this private field by reflection under the key "webmonitoring", so it
     * needs no accessor. It stays null when the key is absent.
     */
    @SerializedName("webmonitoring")
    private var webmonitoring: Webmonitoring? = null

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Firestore and
     * Gson can use, and keys missing from the source keep these defaults. deletedWebList is
     * excluded from Firestore reads and writes through both its getter and setter, but Gson
     * ignores that annotation and still serializes it.
     */
    data class Webmonitoring(
        @SerializedName("enforceSafeSearchBing")
        var enforceSafeSearchBing: Boolean? = false,

        @SerializedName("webMonitoringEnabled")
        var webMonitoringEnabled: Boolean? = false,

        @SerializedName("allowedWebsite")
        var allowedWebsite: ArrayList<RestrictedAndAllowedWebsites> = arrayListOf(),

        @SerializedName("safeSearchYoutube")
        var safeSearchYoutube: Boolean? = false,

        @SerializedName("enforceSafeSearchYoutube")
        var enforceSafeSearchYoutube: Boolean? = false,

        @SerializedName("restrictedWebsite")
        var restrictedWebsite: ArrayList<RestrictedAndAllowedWebsites> = arrayListOf(),

        @SerializedName("enforceSafeSearchGoogle")
        var enforceSafeSearchGoogle: Boolean? = false,

        @SerializedName("youtubeSearchKeyword")
        var youtubeSearchKeyword: YoutubeSearchKeyword? = YoutubeSearchKeyword(),

        @SerializedName("webSupervisionType")
        var webSupervisionType: Int? = 2,

        @SerializedName("webCategory")
        var webCategory: List<AppAndWebCategory.Categories> = arrayListOf(),

        @SerializedName("safeSearch")
        var safeSearch: Boolean? = false,

        @Exclude
        @get:Exclude
        @set:Exclude
        var deletedWebList: List<RestrictedAndAllowedWebsites> = arrayListOf()


    ) : Serializable {
        /**
         * This class also has a no-argument constructor, so keys missing under
         * "youtubeSearchKeyword" keep the defaults shown, such as usingKedoKeywords true and
         * languageId 1.
         */
        data class YoutubeSearchKeyword(
            @SerializedName("keyWords")
            var keyWords: List<String> = arrayListOf(),

            @SerializedName("blockedUrls")
            var blockedUrls: List<String> = arrayListOf(),

            @SerializedName("userOldKeyWords")
            var userOldKeyWords: List<String> = arrayListOf(),

            @SerializedName("IsRTL")
            var IsRTL: Int? = 0,

            @SerializedName("languageId")
            var languageId: Int? = 1,

            @SerializedName("usingKedoKeywords")
            var usingKedoKeywords: Boolean? = true,
        ) : Serializable
    }


}
