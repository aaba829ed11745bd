/*
 * Groups app entries, keyword lists, web and app category ids and names, browser package names and
 * website-category entries into one Serializable object.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable
import java.util.ArrayList

/**
 * Every list defaults to an empty list. Only data and isDeviceSettingsBlocked are nullable, and
 * isDeviceSettingsBlocked starts at 0. Because the fields are var, holders can replace a list
 * after construction.
 */
data class ResultData(
    var data: ArrayList<ResultBlockedPendingApp>? = arrayListOf(),
    var keyStrokeKeywords: ArrayList<String> = arrayListOf(),
    var blockWebCategoryIds:ArrayList<Int> = arrayListOf(),
    var blockWebCategoryIdsForAlert:ArrayList<Int> = arrayListOf(),
    var warnWebCategoryIds:ArrayList<Int> = arrayListOf(),
    var blockAppCategoryName:ArrayList<String> = arrayListOf(),
    var blocWebCategoryName: ArrayList<String> = arrayListOf(),
    var isDeviceSettingsBlocked:Int? = 0,
    var browsersPackageName: ArrayList<String> = arrayListOf(),
    var allWebsitesWithCategories: ArrayList<CategoryWebsiteList> = arrayListOf(),
    ):Serializable
