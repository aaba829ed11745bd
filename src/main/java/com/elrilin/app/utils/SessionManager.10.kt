package com.elrilin.app.utils

import android.content.Context
import android.text.TextUtils

import com.google.android.gms.internal.auth.a_2
import com.google.android.gms.measurement.internal.c_2

import java.util.ArrayList

// Setters that write session values into the app's shared preferences.
class SessionManager(private val mCtx: Context) {

    /**
     * Null leaves the stored count untouched. apply() still runs but commits an empty edit.
     */
    fun setNudityDetectedCount(nudityDetectedCount: Int?) {
        // MODE_PRIVATE limits the file to this app's own user id.
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        nudityDetectedCount?.let { editor.putInt("NUDITY_DETECTED_COUNT", nudityDetectedCount) }
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // reader in the same process sees the new value right away.
        editor.apply()
    }

    /**
     * Null is stored as 0 rather than skipped, so every call overwrites the previous total.
     */
    fun setOldTotalApps(totalApps: Int?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putInt("TOTAL_APPS", totalApps ?: 0)
        editor.apply()
    }

    fun setOnboarded(isOnboarded: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "user_onboard", isOnboarded)
    }

    fun setOnlyNudityMonitoring(onlyNudityMonitoring: Int?) {
        c_2.c(
            onlyNudityMonitoring,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                onlyNudityMonitoring
            ),
            "ONLY_NUDITY_MONITORING"
        )
    }

    fun setOpenCreateNewPinScreenFromSignup(status: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "open_create_new_pin_screen_from_signup", status)
    }

    fun setOsScreenDisabled(osScreen: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        osScreen?.let { editor.putBoolean("OS_SCREEN_DISABLED", osScreen) }
        editor.apply()
    }

    /**
     * Null leaves the previous flag in place. A value is written before apply() only when it is
     * non-null.
     */
    fun setPackageHasAlreadyPostedMaxPush(isSent: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .also { editor -> isSent?.let { editor.putBoolean("package_has_already_posted_max_push", it) } }.apply()
    }

    /**
     * Items are joined with commas and no escaping, so an item that itself contains a comma reads
     * back as two items if the string is split on commas. An empty list stores "". Example:
     * ["p.one", "p.two"] is stored as "p.one,p.two".
     */
    fun setPackageListInString(value: ArrayList<String>) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        val packageListInString = TextUtils.join(",", value)
        editor.putString("_shared_pref_package_list_in_string", packageListInString)
        editor.apply()
    }

    fun setParentEmail(email: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "email_parent", email
        )
    }

    fun setParentId(parentId: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "parent_id", parentId
        )
    }

    fun setParentIdForScreenshotInChildApp(parent_id: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "parentIdForScreenshotInChildApp", parent_id
        )
    }

    fun setParentIdWtE(parentIdWtE: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "parent_id_wte", parentIdWtE
        )
    }

    /**
     * A null list hands null to putString, which makes SharedPreferences remove the key, so null
     * clears any saved keywords. An empty list stores "" instead. Example: ["cat", "dog"] is
     * stored as "cat,dog".
     */
    fun setParentKeystrokesKeywords(list: ArrayList<String>?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        val listEnteredKeywords = list?.let { TextUtils.join(",", it) }
        editor.putString("KEY_PARENT_KEY_WORD", listEnteredKeywords)
        editor.apply()
    }

    fun setParentName(name: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "parent_name", name
        )
    }

    fun setParentPhoneNumber(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "parents_phone_number", value
        )
    }

    fun setParentPhoneNumber2(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "parents_phone_number_2", value
        )
    }

    /**
     * Same rule as the keystroke keywords: null removes the stored key, an empty list stores "",
     * and ["a", "b"] becomes "a,b".
     */
    fun setParentYoutubeKeywords(list: ArrayList<String>?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        var listEnteredKeywords: String? = null
        list?.let {
            listEnteredKeywords = TextUtils.join(",", list)
        }

        editor.putString("KEY_PARENT_YOUTUBE_WORD", listEnteredKeywords)
        editor.apply()
    }

    fun setParentalMonitoring(isParentalMonitoring: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "parental_monitoring",
            isParentalMonitoring
        )
    }

    /**
     * Reads the stored flag first and edits only when it differs, so repeated calls with the same
     * value queue no write. A missing key reads as false, so passing false when the key was never
     * set leaves the key absent rather than storing false.
     */
    fun setPauseSuperVisionEnabled(enbaled: Boolean) {
        val prefs = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
        if (prefs.getBoolean("pause_super_vision_enabled", false) != enbaled) {
            prefs.edit().putBoolean("pause_super_vision_enabled", enbaled).apply()
        }
    }

    /**
     * A null argument throws NullPointerException at the !!. The editor is then discarded and the
     * previously stored time is kept.
     */
    fun setPauseSupervisionTime(supervision: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("pause_super_vision", supervision!!)
        editor.apply()
    }

    fun setPauseSupervisionTimeEnbaledOffline(enabled: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "pause_super_vision_time_enbaled_offline", enabled)
    }

    /**
     * Null throws NullPointerException before the write. The key is spelled
     * "pauseds_ettings_when_installing_apk", and any reader must use that exact string.
     */
    fun setPausedSettingsWhenInstallingApkWithoutMonitoringEnable(totalDuration: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("pauseds_ettings_when_installing_apk", totalDuration!!)
        editor.apply()
    }

    fun setPausedTimeSupersionInt(time: Int?) {
        c_2.c(
            time,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                time
            ),
            "paused_time_supersion_int"
        )
    }

    /**
     * Null keeps the earlier price string. Each paywall setter below follows the same rule under
     * its own key.
     */
    fun setPaywallHardMonthly10(amount: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        amount?.let { editor.putString("PAYWALL_HARD_MONTHLY_10", amount) }
        editor.apply()
    }

    fun setPaywallHardMonthly20(paywallHardMonthly20: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardMonthly20?.let { editor.putString("PAYWALL_HARD_MONTHLY_20", paywallHardMonthly20) }
        editor.apply()
    }

    fun setPaywallHardMonthly30(amount: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        amount?.let { editor.putString("PAYWALL_HARD_MONTHLY_30", amount) }
        editor.apply()
    }

    fun setPaywallHardMonthly40(paywallHardMonthly40: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardMonthly40?.let { editor.putString("PAYWALL_HARD_MONTHLY_40", paywallHardMonthly40) }
        editor.apply()
    }

    fun setPaywallHardMonthly50(amount: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        amount?.let { editor.putString("PAYWALL_HARD_MONTHLY_50", amount) }
        editor.apply()
    }

    fun setPaywallHardYearly10(paywallHardYearly10: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly10?.let { editor.putString("PAYWALL_HARD_YEARLY_10", paywallHardYearly10) }
        editor.apply()
    }

    fun setPaywallHardYearly20(paywallHardYearly20: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly20?.let { editor.putString("PAYWALL_HARD_YEARLY_20", paywallHardYearly20) }
        editor.apply()
    }

    fun setPaywallHardYearly30(paywallHardYearly30: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly30?.let { editor.putString("PAYWALL_HARD_YEARLY_30", paywallHardYearly30) }
        editor.apply()
    }

    fun setPaywallHardYearly40(paywallHardYearly40: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly40?.let { editor.putString("PAYWALL_HARD_YEARLY_40", paywallHardYearly40) }
        editor.apply()
    }

    fun setPaywallHardYearly50(paywallHardYearly50: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly50?.let { editor.putString("PAYWALL_HARD_YEARLY_50", paywallHardYearly50) }
        editor.apply()
    }

    /**
     * Null skips the write, so the last stored choice remains.
     */
    fun setPermissionContinue(continuePermission: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        continuePermission?.let { editor.putBoolean("permission_continue", continuePermission) }
        editor.apply()
    }

    fun setPermissionScreenOpenFirstTime(isPermissionScreenOpenFirstTime: Boolean) {
        a_2.a(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "is_all_set_permission_open_first_time",
            isPermissionScreenOpenFirstTime
        )
    }

    fun setPhoneCode(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "countrycode", value
        )
    }

    fun setPhoneCode2(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "countrycode2", value
        )
    }

    fun setPhoneCodeCountry(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "KEY_PHONECODE_COUNTRY", value
        )
    }

    /**
     * This value goes to the separate "session_language" file, not the main session file, so
     * clearing one file leaves the other intact. Null is stored as "", so after any call the key
     * exists and reads back non-null.
     */
    fun setPhoneGif(phoneGif: String?) {
        var phoneGifVar = phoneGif
        val prefs = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
        if (phoneGifVar == null) {
            phoneGifVar = ""
        }
        prefs.edit()
            .putString("phone_gif", phoneGifVar)
            .apply()
    }

    /**
     * Null leaves any earlier key in place, and this setter cannot remove it.
     */
    fun setPicPurifyApiKey(apiKey: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        apiKey?.let { editor.putString("NUDE_PIC_API_KEY", apiKey) }
        editor.apply()
    }

    /**
     * A null id writes nothing, so a null call cannot clear an id stored earlier. The pick-up
     * setters below follow the same rule with their own keys.
     */
    fun setPickAcceptedKidId(kidId: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            kidId?.let { editor.putInt("key_pick_up_accept_reject_kid_id", it) }
        }.apply()
    }

    fun setPickAcceptedName(name: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            name?.let { editor.putString("key_pick_up_accept_reject_name", it) }
        }.apply()
    }

    fun setPickMeUpSent(isPushSent: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isPushSent?.let { editor.putBoolean("pick_up_request_is_push_sent", it) }
        }.apply()
    }

    /**
     * Null keeps the earlier accept or reject flag. There is no way to remove the key through this
     * setter.
     */
    fun setPickUpAccepted(isPickUpAccepted: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isPickUpAccepted?.let { editor.putBoolean("key_pick_up_accept_reject", it) }
        }.apply()
    }

    fun setPickUpReached(isPickUpReached: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isPickUpReached?.let { editor.putBoolean("is_pick_up_reached", it) }
        }.apply()
    }

    fun setPickUpRequestCompleted(pickUpRequestReject: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            pickUpRequestReject?.let { editor.putBoolean("pick_up_request_completed", it) }
        }.apply()
    }

    fun setPickUpRequestRejectAccept(isAccept: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isAccept?.let { editor.putBoolean("PICK_UP_REQUEST_ACCEPT_REJECT", it) }
        }.apply()
    }

    fun setPinGenerated(pinGenerated: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "user_pin_generated", pinGenerated
        )
    }

    fun setPlayStoreAppId(playStoreAppId: Int) {
        com.google.android.libraries.places.internal.a_2.c(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "play_store_id", playStoreAppId
        )
    }

    /**
     * Unlike most setters here, this one passes the "session_language" file name, so this id is
     * kept apart from the main session values.
     */
    fun setPreviousLanguageId(previousLanguageId: Int?) {
        c_2.c(
            previousLanguageId,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session_language",
                Context.MODE_PRIVATE,
                previousLanguageId
            ),
            "previous_language_id"
        )
    }

    /**
     * Null throws NullPointerException at the !!, and the earlier total stays stored.
     */
    fun setPreviousSlotTotalTimeUsagesOfAllApps(totalTime: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("previous_slot_total_time_usages_of_allapps", totalTime!!)
        editor.apply()
    }

    fun setPromotionIntervalTime(seconds: Int?) {
        c_2.c(
            seconds,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                seconds
            ),
            "PROMOTION_TIME_INTERVAL"
        )
    }

    /**
     * Null throws NullPointerException instead of storing false.
     */
    fun setPromotionVisible(isPromotionVisible: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putBoolean("PROMOTION_VISIBLE", isPromotionVisible!!)
        editor.apply()
    }

    fun setPushNotification(status: Int?) {
        c_2.c(
            status,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                status
            ),
            "push_notification"
        )
    }

    /**
     * The key "nfws_value" does not follow the method name, so readers must use this exact string.
     * Null throws NullPointerException before anything is written.
     */
    fun setPushTimeInterval(pushDuration: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("nfws_value", pushDuration!!)
        editor.apply()
    }

    fun setPush_device_id(device_id: Int?) {
        c_2.c(
            device_id,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                device_id
            ),
            "push_device_id"
        )
    }

    fun setPush_kid_id(kid_id: Int?) {
        c_2.c(
            kid_id,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                kid_id
            ),
            "push_kidID"
        )
    }

    /**
     * The key is spelled "push_notifiation_type", and readers must match it exactly.
     */
    fun setPush_notification_type(notification_type: Int?) {
        c_2.c(
            notification_type,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                notification_type
            ),
            "push_notifiation_type"
        )
    }

    fun setReadCallAndSmsLogs(readCallAndSmsLogs: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "read_call_and_sms_logs", readCallAndSmsLogs)
    }

    /**
     * Null leaves any previous code stored. Only a non-null code replaces it.
     */
    fun setReferralCode(code: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        code?.let { editor.putString("REFERRAL_CODE", it) }
        editor.apply()
    }

    fun setRefferalEndDate(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "KEY_REFERRAL_END", value
        )
    }

    fun setRefferalStartDate(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "KEY_REFERRAL_START", value
        )
    }

    /**
     * Null writes nothing, so the previously stored type stays.
     */
    fun setRegisterUserType(type: Int?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        type?.let { editor.putInt("REGISTER_USER_TYPE", type) }
        editor.apply()
    }

    fun setRemainingDays(remainingDays: Int) {
        com.google.android.libraries.places.internal.a_2.c(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "remaining_days", remainingDays
        )
    }

    fun setRemainingTimeInString(remainingTime: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "remaining_time_in_string", remainingTime
        )
    }

    /**
     * Kept in the "session_language" file. A null argument and an empty string are stored the same
     * way, as "".
     */
    fun setRemoteSecurityIv(securityIv: String?) {
        var securityIvVar = securityIv
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (securityIvVar == null) {
            securityIvVar = ""
        }
        editor.putString("random_security_iv", securityIvVar).apply()
    }

    /**
     * Same rule as the IV setter: stored in the "session_language" file, with null written as "".
     */
    fun setRemoteSecurityKey(securityKey: String?) {
        var securityKeyVar = securityKey
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (securityKeyVar == null) {
            securityKeyVar = ""
        }
        editor.putString("random_security_key", securityKeyVar).apply()
    }

    fun setRemoveRestrictionFromKid(value: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "remove_restriction_from_in_kid", value)
    }

    /**
     * Stored in the "session_language" file. Null is written as "", so the key is always present
     * after a call.
     */
    fun setRestrictedSettingsGif(restrictedSettingsGifUrl: String?) {
        var restrictedSettingsGifUrlVar = restrictedSettingsGifUrl
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (restrictedSettingsGifUrlVar == null) {
            restrictedSettingsGifUrlVar = ""
        }
        editor.putString("restrictedsettingsgif_gif", restrictedSettingsGifUrlVar).apply()
    }

    /**
     * Null throws NullPointerException, and the previous timestamp is kept.
     */
    fun setResumedAtLong(currentTimeInMillis: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("resumed_at_long", currentTimeInMillis!!)
        editor.apply()
    }

    fun setRetry(retry: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "retry", retry
        )
    }

    fun setRingingTime(time: Long) {
        com.google.android.gms.measurement.internal.a_2.b(
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE), "RINGING_TIME", time
        )
    }

    fun setRollID(rollId: Int?) {
        c_2.c(
            rollId,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                rollId
            ),
            "roll_id"
        )
    }

    /**
     * A null list throws NullPointerException at the !! before anything is written. An empty list
     * stores "", and ["x", "y"] is stored as "x,y".
     */
    fun setSafeSearchKeywords(it: ArrayList<String>?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        val listSafeSearchKeywords = TextUtils.join(",", it!!)
        editor.putString("SAFE_SEARCH_KEYWORDS", listSafeSearchKeywords)
        editor.apply()
    }

    fun setSafeSearchYoutube(safeSearchYoutube: Int?) {
        c_2.c(
            safeSearchYoutube,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                safeSearchYoutube
            ),
            "web_safe_search_youtube"
        )
    }

    fun setSaveLocalDeviceData(localDeviceData: String?) {
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "save_local_device_data", localDeviceData
        )
    }

    fun setScannedAllImages(scannedAllImages: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "scanned_all_images", scannedAllImages)
    }

    fun setScreenRecording(onScreenRecording: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "screen_recording", onScreenRecording)
    }

    /**
     * Null throws NullPointerException rather than being treated as false.
     */
    fun setScreenRecordingAlreadyEnabled(isPopupAlreadyShowing: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_screenrecording_already_enabled", isPopupAlreadyShowing!!)
        editor.apply()
    }

    fun setScreenRecordingCancelledByKidDevice(isCancelByKidDevice: Boolean) {
        a_2.a(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "key_screen_recording_cancelled_by_kid",
            isCancelByKidDevice
        )
    }

    /**
     * Stored in the "session_language" file. Null is written as "" rather than skipped.
     */
    fun setScreenRecordingGif(screenRecordingGif: String?) {
        var screenRecordingGifVar = screenRecordingGif
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (screenRecordingGifVar == null) {
            screenRecordingGifVar = ""
        }
        editor.putString("screen_recording_gif", screenRecordingGifVar).apply()
    }

    fun setScreenRecordingPermissionDisabled(isScreenRecordingPermissionDisabled: Boolean) {
        a_2.a(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "screen_recording_permission_disabled",
            isScreenRecordingPermissionDisabled
        )
    }

    fun setScreenRecordingPopupShowing(isPopupAlreadyShowing: Boolean) {
        a_2.a(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "is_screenrecording_popup_showing",
            isPopupAlreadyShowing
        )
    }

    fun setScreenShotCapturingAppId(screenshotCapturingAppId: Int) {
        com.google.android.libraries.places.internal.a_2.c(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "screenshot_capturing_app_id", screenshotCapturingAppId
        )
    }

    fun setScreenShotCapturingEnabled(enbaled: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_screenshot_enabled", enbaled)
    }

    fun setScreenshotDelayTime(delayTime: Long) {
        com.google.android.gms.measurement.internal.a_2.b(
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE), "screenshot_delay_time", delayTime
        )
    }

    fun setScreenshotNudityMonitoring(screenshotNudityMonitoring: Int?) {
        c_2.c(
            screenshotNudityMonitoring,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx,
                "com.miribex.app.session",
                Context.MODE_PRIVATE,
                screenshotNudityMonitoring
            ),
            "SCREENSHOT_NUDITY_MONITORING"
        )
    }

}
