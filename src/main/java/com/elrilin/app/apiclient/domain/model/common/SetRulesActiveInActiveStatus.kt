/*
 * Holds one on/off flag per monitoring or settings feature, which Gson reads and writes under the
 * exact JSON keys given in each @SerializedName. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, so Gson can start from all flags false and
 * keep false for any key missing from the JSON. Fields are nullable, so callers should treat null
 * as a possible value.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each annotation fixes the wire key, so a property can be renamed in Kotlin without changing the
 * JSON, but editing an annotation's string changes the key that is read and written.
 */
data class SetRulesActiveInActiveStatus(
    @SerializedName("timeSupervisionEnabled")
    var timeSupervisionEnabled: Boolean? = false,
    @SerializedName("appMonitoringEnabled")
    var appMonitoringEnabled: Boolean? = false,
    @SerializedName("webMonitoringEnabled")
    var webMonitoringEnabled: Boolean? = false,
    @SerializedName("galleryMonitoringEnabled")
    var galleryMonitoringEnabled: Boolean? = false,
    @SerializedName("socialMediaCommunications")
    var socialMediaCommunications: Boolean? = false,
    @SerializedName("screenshotsEnabled")
    var screenshotsEnabled: Boolean? = false,
    @SerializedName("locationAndGeofencingEnable")
    var locationAndGeofencingEnable: Boolean? = false,
    @SerializedName("keysrtrokesMonitoringEnabled")
    var keysrtrokesMonitoringEnabled: Boolean? = false,
    @SerializedName("callsAndSMSMonitoringEnabled")
    var callsAndSMSMonitoringEnabled: Boolean? = false,
    @SerializedName("videoMonitoringEnabled")
    var videoMonitoringEnabled: Boolean? = false,
    @SerializedName("nudityAndImageCategorizationEnabled")
    var nudityAndImageCategorizationEnabled: Boolean? = false,
    @SerializedName("sosSettingsEnabled")
    var sosSettingsEnabled: Boolean? = false,
    @SerializedName("managenotificationEnabled")
    var managenotificationEnabled: Boolean? = false,
    @SerializedName("copySettingsMenuEnabled")
    var copySettingsMenuEnabled: Boolean? = false,
    @SerializedName("loadDefaultSettingsEnabled")
    var loadDefaultSettingsEnabled: Boolean? = false,
    @SerializedName("deleteChildsProfile")
    var deleteChildsProfile: Boolean? = false,
): Serializable
