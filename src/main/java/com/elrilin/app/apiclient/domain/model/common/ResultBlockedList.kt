/*
 * Blocked app entry with name, image and package name, each defaulting to an empty string.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

data class ResultBlockedList(
        val appName: String? = "",
    val image: String? = "",
        val AppPackageName: String? = ""
): Serializable
