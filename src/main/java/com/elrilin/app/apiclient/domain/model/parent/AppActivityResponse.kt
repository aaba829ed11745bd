/*
 * Describes the JSON body of an app-activity response as Gson-mapped Kotlin types. An envelope
 * with status fields wraps a Result that holds three lists, and each JSON key is matched to its
 * field by @SerializedName. Every field is nullable, so readers must handle null for any key the
 * server leaves out.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * status, statusCode and message carry the outcome of the call, and result holds the data; any of
 * them may be null.
 */
data class AppActivityResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: Result?
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use.
     * A key missing from the JSON then stays an empty list, while an explicit null in the JSON
     * still gives null.
     */
    data class Result(
        @SerializedName("appCategoryBasedData")
        val appCategoryBasedData: List<AppCategoryBasedData>? = ArrayList(),
        @SerializedName("appBasedData")
        val appBasedData: List<AppBasedData>? = ArrayList(),
        @SerializedName("mostUsedApps")
        val mostUsedApps: List<MostUsedApp>? = ArrayList()
    ) {
        /**
         * Not every parameter has a default, so there is no no-argument constructor and Gson
         * builds the object without running the Kotlin defaults. An absent duration is therefore
         * null, not 0f. hour is var so it can be changed after parsing.
         */
        data class AppCategoryBasedData(
            @SerializedName("hourRange")
            val hourRange: String?,
            @SerializedName("hour")
            var hour: String?,
            @SerializedName("category")
            val category: String?,
            @SerializedName("duration")
            val duration: Float? = 0f,
            @SerializedName("color")
            val color: String?,
            @SerializedName("categoryName")
            val categoryName: String? = "",
            @SerializedName("webCategoryId")
            val webCategoryId: Int? = 0,
            @SerializedName("deviceId")
            val deviceId: Int? = 0
        )

        /**
         * Same per-hour shape for single apps, with appName and packageName added. The same
         * default rule applies, so duration can still be null.
         */
        data class AppBasedData(
            @SerializedName("hourRange")
            val hourRange: String?,
            @SerializedName("hour")
            var hour: String?,
            @SerializedName("category")
            val category: String?,
            @SerializedName("appName")
            val appName: String?,
            @SerializedName("packageName")
            val packageName: String?,
            @SerializedName("duration")
            val duration: Float? = 0f,
            @SerializedName("color")
            val color: String?
        )

        /**
         * Unlike the hourly rows, duration here is Int. appStatus, appId, appCategoryStatus,
         * appUuid and enName are var so they can be updated in place after parsing. The null
         * default for enName also does not run under Gson.
         */
        data class MostUsedApp(
            @SerializedName("appName")
            val appName: String?,
            @SerializedName("packageName")
            val packageName: String?,
            @SerializedName("duration")
            val duration: Int?,
            @SerializedName("category")
            val category: String?,
            @SerializedName("appStatus")
            var appStatus: Int?,
            @SerializedName("appId")
            var appId: Int?,
            @SerializedName("appCategoryId")
            val appCategoryId: Int?,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("appCategoryStatus")
            var appCategoryStatus: Int?,
            @SerializedName("appUuid")
            var appUuid: String?,
            @SerializedName("enName")
            var enName: String? = null
        )
    }
}
