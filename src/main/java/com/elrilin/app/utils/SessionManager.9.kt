package com.elrilin.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Every setter writes one key with apply(): the in-memory value changes at once, the disk write
 * happens later on a background thread, and a failed write is never reported to the caller. Each
 * key must keep one type, because reading a key with a getter of another type, such as getInt on a
 * stored String, throws ClassCastException.
 */
class SessionManager(
    private val mCtx: Context
) {
    companion object {
        // Held in memory only and shared by every SessionManager instance
        @Volatile
        private var isLockScreenShowingInMemory = false
    }

    /**
     * The key is written in lowercase. Keys in this file mix upper and lower case, and a lookup
     * must match the case exactly.
     */
    fun setKidDeviceName(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("kid_device_name", value)
        editor.apply()
    }

    /**
     * This is an Int, not a Boolean, under an upper-case key. A reader must call getInt with this
     * exact name.
     */
    fun setKidDeviceTimeSupervisionEnabled(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("KEY_DEVICE_TIME_SUPERVISION_ENABLED", value).apply()
    }

    fun setKidGender(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putString("kid_gender", value)
        editor.apply()
    }

    fun setKidGenderType(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putString("kid_gender_type", value)
        editor.apply()
    }

    fun setKidId(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        // Null is stored as 0, so a reader cannot tell "no kid id" from an id of 0.
        editor.putInt("kid_id", value ?: 0)
        editor.apply()
    }


    fun setKidImage(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("kid_image", value).apply()
    }

    /**
     * The list is stored as a single String. "kidlistsize" is written separately, so the two can
     * disagree if only one is updated.
     */
    fun setKidList(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("dashboard_kid_list", value).apply()
    }

    fun setKidListSize(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("kidlistsize", value).apply()
    }

    fun setKidLoginFirstTimeInApp(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("kidloginfirsttimeinapp", value).apply()
    }

    /**
     * The PIN is stored as a plain String in the app-private session file. It is a separate key
     * from "KID_UNLOCK_PIN".
     */
    fun setKidLoginPin(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("KID_LOGIN_PIN", value).apply()
    }

    fun setKidName(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("kid_name", value)
        editor.apply()
    }

    fun setKidReceivedACall(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        // The null-guarded setters leave the old value in place when given null, so null never
        // clears the key. apply() then commits an empty edit. This same rule holds for every
        // setter below that checks for null before writing.
        if (value != null) {
            editor.putInt("kid_received_a_call", value)
        }
        editor.apply()
    }

    fun setKidReceivedASms(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_received_a_sms", value)
        }
        editor.apply()
    }

    fun setKidRequestedAgeRestrictionsDevice(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_age_restrictions_device", value)
        }
        editor.apply()
    }

    fun setKidSendACall(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_sent_a_call", value)
        }
        editor.apply()
    }

    fun setKidSendASms(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_send_a_sms", value)
        }
        editor.apply()
    }

    /**
     * On Android, putString with a null value removes the key instead of storing null. A later
     * getString then returns the reader's default.
     */
    fun setKidThumbnailImage(value: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("kid_thumbnail_image", value).apply()

    }

    /**
     * This key is separate from "KID_LOGIN_PIN". Setting one PIN does not change the other.
     */
    fun setKidUnlockPin(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("KID_UNLOCK_PIN", value)
        editor.apply()

    }

    fun setKid_name_have_tried_to_access_app(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_website", value)
        }
        editor.apply()
    }

    fun setKid_name_have_tried_to_access_restricted_images(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_restricted_images", value)
        }
        editor.apply()
    }

    fun setKid_name_have_tried_to_access_restricted_video(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_restricted_video", value)
        }
        editor.apply()
    }

    fun setKid_name_have_tried_to_access_website(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_website", value)
        }
        editor.apply()
    }

    fun setKid_requested_an_authorization_on_a_web(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_an_authorization_on_a_web", value)
        }
        editor.apply()
    }

    fun setKid_requested_an_authorization_on_app(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_an_authorization_on_app", value)
        }
        editor.apply()
    }

    fun setKid_requested_extra_time_on_device(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_extra_time_on_device", value)
        }
        editor.apply()
    }

    /**
     * The setter name and the key differ. Readers must use "kido_keyboard_permission_disable".
     */
    fun setKidoKeyboardDisable(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("kido_keyboard_permission_disable", value).apply()
    }

    fun setElriLinAppVersion(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            // Null keeps the last stored version number.
            editor.putInt("elrilin_app_version", value)
        }
        editor.apply()
    }

    fun setElriLinTurnedOffOnYourChildDevices(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("is_norton_family_turned_off_any_of_child_devices", value)
        }
        editor.apply()
    }


    /**
     * This value goes to the separate "com.miribex.app.session_language" file, not the main
     * session file. Anything that reads or clears only the main file does not reach it. Null is
     * stored as "", so a reader sees an empty string rather than its own default.
     */
    fun setLanguage(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
                .edit()
        editor.putString("get_language_code", value ?: "")
        editor.apply()

    }


    /**
     * The key strings are persisted data, not labels. Renaming one, including fixing its spelling,
     * leaves values already on the device under the old key, and those values are no longer read.
     */
    fun setLastActivtySyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("LAST_ACTIVTY_SYNC_TIME", value).apply()
    }

    fun setLastAppData(data: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("last_app", data).apply()
    }


    /**
     * The method name does not match the key. Readers must use "app_last_sync", not a name derived
     * from this setter.
     */
    fun setLastAppSyncTime600(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("app_last_sync", value).apply()
    }

    fun setLastCallSyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_call_sync_time", value).apply()
    }

    fun setLastContactsSyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("LAST_CONTACTS_SYNCING", value).apply()
    }

    /**
     * "LAST_LATITUDE" is a separate key from "c_latitude", which setLat writes. Writing one does
     * not update the other.
     */
    fun setLastLatitude(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("LAST_LATITUDE", value)
        editor.apply()
    }


    fun setLastNotificationTime(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("LAST_NOTIFICATION_TIME", value)
        }
        editor.apply()
    }


    fun setLastNuditySyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("lastnuditysynctime", value).apply()
    }

    fun setLastSmsSyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sms_sync_time", value).apply()
    }

    fun setLastSyncTime120(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sync_120", value).apply()
    }

    fun setLastSyncTime45(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sync_45", value).apply()
    }

    fun setLastSyncTimeDisableDeveloperModeNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("lastSyncTimeDisableDeveloperModeNotification", value).apply()
    }

    fun setLastSyncTimeOptionalPermissionDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sync_times_optional_disable_notification", value).apply()
    }

    /**
     * The value is written under "gps_disable". The setter name gives no hint of the key.
     */
    fun setLastSyncTimeSendPGpsDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("gps_disable", value).apply()
    }

    /**
     * The value is written under "screen_recording_notification".
     */
    fun setLastSyncTimeSendPScreenRecordingDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("screen_recording_notification", value).apply()
    }

    /**
     * The key keeps its exact spelling, so readers must match it character for character.
     */
    fun setLastSyncTimeSendPermissionDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("lastsysnctomesendpermissiondisablenotification", value).apply()
    }

    /**
     * The parameter is a time, but the key is "parental_monitoring".
     */
    fun setLastTaskNotification(lastSyncTime: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("parental_monitoring", lastSyncTime).apply()
    }


    /**
     * Stored as a String, not a number, so readers must parse it. It is separate from
     * "LAST_LATITUDE".
     */
    fun setLat(lat: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("c_latitude", lat)
        editor.apply()
    }

    fun setLocationDemoGif(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
                .edit()
        // Stored in the language file, like the language code. Null becomes "".
        editor.putString("location_demo_gif", value ?: "")
        editor.apply()
    }

    /**
     * Null keeps the previous flag, so an unknown state never resets a stored "disabled".
     */
    fun setLocationDisabled(isLocationDisable: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (isLocationDisable != null) {
            editor.putBoolean("_isLocationDisabled", isLocationDisable)
        }
        editor.apply()
    }

    fun setLocationPermissionDisable(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("location_permission_disable", value).apply()
    }

    fun setLocationSettings(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("location_settings", value).apply()
    }

    fun setLocationUpdateTime(locationUpdateTime: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("location_update_time", locationUpdateTime)
        editor.apply()
    }

    /**
     * Writes only the shared static flag and never touches SharedPreferences, so the value is lost
     * when the process dies and is seen by every SessionManager instance.
     */
    fun setLockScreenStillShowing(lockScreenShowing: Boolean) {
        isLockScreenShowingInMemory = lockScreenShowing
    }

    /**
     * let only scopes the call. The value is non-null by type and always written.
     */
    fun setLoginToken(value: String) {
        value.let {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
                .putString("user_token", it).apply()
        }
    }


    /**
     * The longitude is stored as a String under "c_longitude".
     */
    fun setLong(longValue: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("c_longitude", longValue)
        editor.apply()
    }

    /**
     * This Int flag and the Boolean one in setMandatoryPermissionDisabledBoolean use different
     * keys. Each can be set without the other, and the two can disagree.
     */
    fun setMandatoryPermissionDisabled(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("is_mandatory_permission_disabled", value)
        }
        editor.apply()
    }

    /**
     * The key's exact spelling must be kept, for the same reason as the other persisted keys.
     */
    fun setMandatoryPermissionDisabledBoolean(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putBoolean("is_mandatory_permission_disabled_boolen", value)
        }
        editor.apply()
    }

    fun setMandatoryPermissionEnabled(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putBoolean("is_mandatory_permission_enabled", value)
        }
        editor.apply()
    }

    fun setMandatoryPermissionGranted(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("mandatory_permission_granted", value).apply()

    }

    fun setMediaProjectionEnable(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("media_projection_enable", value).apply()

    }

    fun setMessageCount(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("message_count", value).apply()
    }

    fun setMiUIGif(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
                .edit()
        // Stored in the language file as well. Null becomes "".
        editor.putString("miui_gif", value ?: "")
        editor.apply()
    }

    fun setMiUiDisplayInBackgroundEnable(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        // The caller must pass a non-null value. With null, !! throws NullPointerException before
        // anything is written, so the stored flag stays as it was.
        editor.putBoolean("is_miui_display_in_background_enable", value!!)
        editor.apply()

    }

    fun setMiuiPermissionText1(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("miui_permission_text_1", value).apply()
    }

    fun setMiuiPermissionText2(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("miui_permission_text_2", value).apply()
    }

    /**
     * Same null rule as setLocationDisabled: the stored flag changes only for a non-null value.
     */
    fun setMobileDataDisabled(isMobileDataDisable: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (isMobileDataDisable != null) {
            editor.putBoolean("_isMobileDataDisabled", isMobileDataDisable)
        }
        editor.apply()
    }


    /**
     * The five MONTHLY_nn setters write independent keys. Each one skips the write on null, so one
     * missing value does not clear the others.
     */
    fun setMonthly10(value: String?) {

        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_10", value)
        }
        editor.apply()
    }

    fun setMonthly20(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_20", value)
        }
        editor.apply()
    }

    fun setMonthly30(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_30", value)
        }
        editor.apply()
    }

    fun setMonthly40(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_40", value)
        }
        editor.apply()
    }

    fun setMonthly50(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_50", value)
        }
        editor.apply()
    }

    /**
     * A null product id leaves any earlier id stored under this key.
     */
    fun setMonthlyHardPaywallProductId(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("HARD_PAYWALL_MONTHLY_PRODUCT_ID", value)
        }
        editor.apply()
    }

    fun setMonthlyInAppProduct(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("MONTHLY_IN_APP_PRODUCT", value)
        }
        editor.apply()
    }

    fun setMonthlyPlaystoreDescription(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("MONTHLY_PLAYSTORE_DESCRIPTION", value)
        }
        editor.apply()
    }

    fun setMonthlyPromotionProductPrice(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("MONTHLY_PROMOTION_PRODUCT_PRICE", value)
        }
        editor.apply()
    }

    fun setMsgIncomingCall(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("msg_incoming_call", value).apply()
    }

    fun setMsgOutgoingCall(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("msg_outgoing_call", value).apply()
    }

    fun setNFWSValue(push_time_interval: Float?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        // Same rule as above: a null interval throws NullPointerException and leaves
        // "push_time_interval" untouched. The method name does not match the key, so readers must
        // use "push_time_interval".
        editor.putFloat("push_time_interval", push_time_interval!!)
        editor.apply()
    }


    /**
     * The key's exact spelling must be kept. A reader must use "KEY_NAVIAGATION_TO_SETUPWIZARD" as
     * written.
     */
    fun setNavigationFromSetupWizard(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_NAVIAGATION_TO_SETUPWIZARD", value).apply()
    }

    fun setNewAppFoundOnChildDevice(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("is_new_app_found_on_child_device", value)
        }
        editor.apply()
    }

    fun setNo_internet(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("no_internet", value).apply()
    }

    fun setNotificationByUsingApp(value: Int?) {


        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("notification_by_using_app", value)
        }
        editor.apply()
    }

    fun setNotificationCount(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("notification_count", value).apply()
    }

    fun setNudeImagesSyncing(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        // Unlike setNudeVideosSyncing, null here overwrites the flag with false instead of keeping
        // the previous value.
        editor.putBoolean("IS_SYNCED_NUDE_IMAGES", value ?: false)
        editor.apply()
    }

    /**
     * Null keeps the previous value here, which differs from setNudeImagesSyncing.
     */
    fun setNudeVideosSyncing(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putBoolean("IS_SYNCED_NUDE_VIDEOS", value)
        }
        editor.apply()
    }

    fun setNudityActivated(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("nudity_setting", value).apply()
    }

    fun setNudityDetected(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putInt("nudity_detected", value)
        }
        editor.apply()
    }

    fun setNudityDetectedBlock(value: Int?) {

        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("nudity_detected_block", value)
        }
        editor.apply()
    }

}
