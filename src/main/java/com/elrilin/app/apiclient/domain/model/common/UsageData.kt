/*
 * Holds one app's usage figures and display details as a mutable Serializable record.
 */
package com.elrilin.app.apiclient.domain.model.common

import android.graphics.drawable.Drawable

import java.io.Serializable

/**
 * Every property has a default, so an empty instance can be built and filled in later.
 */
data class UsageData(
    var appIcon: Drawable? = null,
    var appName: String? = null,
    var usagePercentage: Int = 0,
    var usageDuration: String? = null,
    var packageName: String = "",
    var usageDurationInLong: Long? = 0L,
    var icon: String? = null,
    var activityDateTime: String = "",
    var lastUsages: Int = 0
): Serializable
