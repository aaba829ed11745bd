package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every nested type is Serializable too, because java.io serialization of this object fails with
 * NotSerializableException if any non-null field holds a type that is not.
 */
class SetRuleDataModel : Serializable {

    @SerializedName("loaddefaultsettings")
    var loaddefaultsettings: Loaddefaultsettings? = null

    /**
     * This key is the wire name and must stay as written whatever the property is called.
     */
    @SerializedName("locationgeofendingsettings")
    var locationgeofendingsettings: Locationgeofendingsettings? = null

    @SerializedName("keystrokesmonitoring")
    var keystrokesmonitoring: Keystrokesmonitoring? = null

    @SerializedName("kidId")
    var kidId: Int? = null

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
     * defaults for keys absent from the JSON. Key strings such as "deivce_id" and "zeofence_zone"
     * must stay exactly as written to match the payload. The notification-sent flags are var so
     * they can change after parsing.
     */
    data class GeoLocationData(
        @SerializedName("deivce_id")
        var deivce_id: Int = 0,

        @SerializedName("geofence_address")
        val geofence_address: String = "",

        @SerializedName("geofence_name")
        val geofence_name: String = "",

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("latitude")
        val latitude: Double = 0.0,

        @SerializedName("longitude")
        val longitude: Double = 0.0,

        @SerializedName("radius")
        val radius: Float = 0F,

        @SerializedName("zeofence_zone")
        val zeofence_zone: String = "",

        @SerializedName("type")
        var type: Int = 0,

        @SerializedName("enterNotificationSent")
        var enterNotificationSent: Boolean = false,

        @SerializedName("exitNotificationSent")
        var exitNotificationSent: Boolean = false,

        ) : Serializable
    /**
     * Keys drop the "is" prefix the properties carry, e.g. is_push_notification maps to
     * "_push_notification".
     */
    class Managenotification : Serializable {

        @SerializedName("kidId")
        var kidId: ArrayList<Int>? = null

        @SerializedName("_developer_mode_enable")
        var is_developer_mode_enable: Int? = null

        /**
         * Non-null with default 0, unlike most flags here. With Gson's default settings null
         * fields are left out when serializing, so this key is always written while unset nullable
         * flags are omitted.
         */
        @SerializedName("_push_notification")
        var is_push_notification: Int = 0

        @SerializedName("_email_notification")
        var is_email_notification: Int? = null


        @SerializedName("manage_notification")
        var manage_notification: Int? = null

        @SerializedName("_child_open_forbidden_website")
        var is_child_open_forbidden_website: Int? = null


        @SerializedName("_child_open_unrecommended_website")
        var is_child_open_unrecommended_website: Int? = null


        @SerializedName("_child_device_blocked_on_schedule")
        var is_child_device_blocked_on_schedule: Int? = null


        @SerializedName("_child_device_on_time_limit_was_reached")
        var is_child_device_on_time_limit_was_reached: Int? = null


        @SerializedName("_child_used_device_over_limit")
        var is_child_used_device_over_limit: Int? = null


        @SerializedName("_child_tried_forbidden_app")
        var is_child_tried_forbidden_app: Int? = null


        @SerializedName("_child_uninstall_kaspersky_safe_kids")
        var is_child_uninstall_kaspersky_safe_kids: Int? = null


        @SerializedName("_new_app_found_on_child_device")
        var is_new_app_found_on_child_device: Int? = null


        @SerializedName("_child_search_restricted_themes")
        var is_child_search_restricted_themes: Int? = null


        @SerializedName("_child_searched_unsafe_video_on_youtube")
        var is_child_searched_unsafe_video_on_youtube: Int? = null


        @SerializedName("_child_left_the_allowed_area")
        var is_child_left_the_allowed_area: Int? = null


        @SerializedName("_child_returned_allowed_area")
        var is_child_returned_allowed_area: Int? = null


        @SerializedName("_child_device_battery_level_critical")
        var is_child_device_battery_level_critical: Int? = null


        @SerializedName("_unable_locate_child_device")
        var is_unable_locate_child_device: Int? = null


        @SerializedName("_child_ignore_warning_when_accessing_blocked_site")
        var is_child_ignore_warning_when_accessing_blocked_site: Int? = null


        @SerializedName("_child_visits_blocked_site")
        var is_child_visits_blocked_site: Int? = null


        @SerializedName("_norton_family_turned_off_any_of_child_devices")
        var is_norton_family_turned_off_any_of_child_devices: Int? = null


        @SerializedName("_child_creates_new_account")
        var is_child_creates_new_account: Int? = null


        @SerializedName("_child_uses_incorrect_age")
        var is_child_uses_incorrect_age: Int? = null


        @SerializedName("_child_installs_browser_that_cannot_monitored")
        var is_child_installs_browser_that_cannot_monitored: Int? = null


        @SerializedName("_child_install_app_that_block_norton_family_monitoring")
        var is_child_install_app_that_block_norton_family_monitoring: Int? = null

        /**
         * Like is_push_notification, always present in the JSON, 0 when never set.
         */
        @SerializedName("_load_default_settings")
        var is_load_default_settings: Int = 0

        @SerializedName("_permission_disabled")
        var is_permission_disabled: Int? = null

    }

    data class Loaddefaultsettings(
        @SerializedName("loadDefaultSettings")
        var loadDefaultSettings: Int? = 0,

        ) : Serializable

    data class Locationgeofendingsettings(
        @SerializedName("geoLocationEnable")
        var geoLocationEnable: Boolean? = false,


        ) : Serializable

    data class Keystrokesmonitoring(
        var keystrokesdata: KeyStrokeModel? = KeyStrokeModel(),

        ) : Serializable

    data class KeyStrokeModel(
        var activate: Int = 0,

        @SerializedName("activateScreenshot")
        var activateScreenshot: Int = 0,

        @SerializedName("activateNotification")
        var activateNotification: Int = 0,

        var keystroke_keywords: List<String> = ArrayList(),

        @SerializedName("alertOnScreenshotTextDetection")
        var alertOnScreenshotTextDetection: Int = 0

    ) : Serializable
}
