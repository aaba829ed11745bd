/*
 * Holds device, locale, app and user details as thirteen non-null strings, so generated equality,
 * hashing and copy cover all of them.
 */
package com.elrilin.app.apiclient.domain.model.common

/**
 * Date, time and duration values are plain strings too, so this class checks no format.
 */
data class SaveAppInstallRequest(
    val androidVersion: String,
    val appDateTime: String,
    val deviceBrand: String,
    val deviceImei: String,
    val deviceIp: String,
    val deviceModel: String,
    val geoCountry: String,
    val screenName: String,
    val timeSpent: String,
    val osLanguage: String,
    val appLanguage: String,
    val email: String,
    val whomDevice: String
)
