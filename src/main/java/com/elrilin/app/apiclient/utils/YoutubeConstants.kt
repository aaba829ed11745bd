/*
 * Holds compile-time string identifiers, which the comments group into promotions, permissions,
 * onboarding, supervision and VPN sections. Six of the seven onboarding IDs reappear below under a
 * second name with the same value, so editing one name leaves its twin unchanged. The companion
 * object makes each one reachable as YoutubeConstants.NAME. Because they are const, callers get
 * the value inlined when they are compiled.
 */
package com.elrilin.app.apiclient.utils

class YoutubeConstants {
    companion object {
        // Promotions
        const val PROMOTIONS_VIDEO_LINK  = "y6nbK36PPV8"

        // Permissions
        const val ADMIN_PERMISSION  = "hQLdns65Iy8"
        const val ACCESS_NOTIFICATION_PERMISSION_VIDEO = "_8N9E8cB8uk"
        const val ACCESSIBILITY_PERMISSION_VIDEO = "87PbC6s2HbE"
        const val DISPLAY_OVER_OTHER_APPS_PERMISSION_VIDEO = "ZMp658o54T0"
        const val APP_USAGE_ACCESS_PERMISSION_VIDEO = "PgTPG4srizs"
        const val SCREEN_RECORDING_PERMISSION_VIDEO = "2WKUnieEfjs"
        const val LOCATION_PERMISSION = "0Sf-MG_CCeU"
        const val BATTERY_OPTIMIZATION_PERMISSION_VIDEO = "tL6r4pYOX-8"
        const val HOW_TO_SET_PERMISSION = "lGAeWCyHiZw"

        // Onboarding Features
        const val ONBOARDING_FILTER_CONTENT_APPS_ID = "UbBvGtSMa0E"
        const val ONBOARDING_SOCIAL_MEDIA_MONITORING_ID = "jUWyokT6EmQ"
        const val ONBOARDING_LOCATE_MY_FAMILY_ID = "4u5gKqWuwjA"
        const val ONBOARDING_KEYSTROKE_MONITORING_ID = "FZvGkT0K-ow"
        const val ONBOARDING_SCREENSHOT_MONITORING_ID = "i8eNPuQhe2s"
        const val ONBOARDING_NUDITY_IMAGE_DETECTION_ID = "oyM-jbQR49k"
        const val ONBOARDING_SMART_TEXT_DETECTION_ON_SCREENSHOT_ID = "VR2MoCsL7QU"

        /**
         * Same value as ONBOARDING_FILTER_CONTENT_APPS_ID. These four constants repeat onboarding
         * IDs under feature names.
         */
        const val WEB_MONITORING_ID: String = "UbBvGtSMa0E"
        const val KEYSTROKE_MONITORING_ID: String = "FZvGkT0K-ow"
        const val SCREENSHOT_CAPTURING_ID: String = "i8eNPuQhe2s"

        const val NUDITY_IMAGE_DETECTION_ID: String = "oyM-jbQR49k"

        // Supervision

        const val TIME_SUPERVISION_ID = "hGekjj9SyKU"
        const val YOUTUBE_SUPERVISION_ID = "coWkkN-Q2dQ"
        const val APPS_GAMES_SUPERVISION_ID = "qdpaXeCeO1I"
        const val SMS_CALLS_SUPERVISION_ID = "6XfSy6NUysk"
        const val GALLERY_SUPERVISION_ID = "d4_0fdhzfyI"
        /**
         * Same value as ONBOARDING_SOCIAL_MEDIA_MONITORING_ID.
         */
        const val SOCIAL_MEDIA_SUPERVISION_ID = "jUWyokT6EmQ"

        const val SOS_SETTINGS_ID = "Ak4gOEBlra8"
        /**
         * Same value as ONBOARDING_LOCATE_MY_FAMILY_ID, so both names yield the same string.
         */
        const val LOCATION_GEOFENCING_ID = "4u5gKqWuwjA"

        //VPN
        const val VPN_PERMISSION_VIDEO = "BILZPKtEAgk"

        const val CONNECT_VIA_PC_TOOL_CHECK_OUR_GUIDE = "8eDJC-mwWPY"
    }
}
