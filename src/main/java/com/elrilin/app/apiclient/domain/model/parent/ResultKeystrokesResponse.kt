package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

// Missing from the first commit; written from its callers (KeystrokeAdapter, KeystrokeFragment,
// KeywordsStatsFragment): one app with the words typed in it.
class ResultKeystrokesResponse(
    @SerializedName("appName") var appName: String? = null,
    @SerializedName("appIcon") var appIcon: String? = null,
    @SerializedName("keystrokes") var keystrokes: ArrayList<Keystroke> = arrayListOf()
) {
    /** One typed word: the keyword it matched (statistics), its text and when it was typed. */
    class Keystroke(
        @SerializedName("ID") var ID: Int? = null,
        @SerializedName("keyword") var keyword: String? = null,
        @SerializedName("keystroke") var keystroke: String? = null,
        @SerializedName("activityDatetime") var activityDatetime: String? = null,
        var isSelected: Boolean = false
    )
}
