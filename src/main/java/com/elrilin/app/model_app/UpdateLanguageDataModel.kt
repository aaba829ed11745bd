/*
 * Language setting for a device; languageCode defaults to "en" and deviceId to 1.
 */
package com.elrilin.app.model_app

data class UpdateLanguageDataModel(
    var deviceId: Int =1,
    var languageCode: String ="en",
    var device_imei: String ="",
    var type: Int =0,
)
