/*
 * Defines fixed analytics event-name strings for child-device and parent-device screens, plus five
 * helpers that build child permission event names from a caller-supplied label. Every member lives
 * in the companion object, so callers use FirebaseEventConstants.NAME without an instance, and
 * Java callers see each const val as a static field. No member logs anything or holds mutable
 * state; each one only yields a string. The string values often differ from the constant names in
 * abbreviation, word order and letter case, so the value, not the name, is the key an event is
 * recorded under.
 */
package com.elrilin.app.utils

class FirebaseEventConstants {
    /**
     * const val works here only because every value is a compile-time String literal; the compiler
     * inlines each value at its use sites, so an edited string reaches callers only when they are
     * recompiled.
     */
    companion object {
        /**
         * These six confirm or continue events have values identical to their names. Each one has
         * a separate left-menu counterpart further down (wipe, uninstall, remove restriction, time
         * extension, download full version, pause supervision), so the menu tap and the
         * confirmation produce two different keys.
         */
        const val N_CHILD_WIPE_DEVICE_DATA_CONFIRM = "N_CHILD_WIPE_DEVICE_DATA_CONFIRM"

        const val N_CHILD_UNINSTALL_APP_CONTINUE = "N_CHILD_UNINSTALL_APP_CONTINUE"

        const val N_CHILD_REMOVE_RESTRICTION_CONTINUE = "N_CHILD_REMOVE_RESTRICTION_CONTINUE"

        const val N_CHILD_TIME_EXTENSION_CONTINUE = "N_CHILD_TIME_EXTENSION_CONTINUE"

        const val N_CHILD_DOWNLOAD_FULL_VERSION_CONTINUE =
            "N_CHILD_DOWNLOAD_FULL_VERSION_CONTINUE"

        const val N_CHILD_PAUSE_SUPERVISION_CONTINUE = "N_CHILD_PAUSE_SUPERVISION_CONTINUE"

        // Events for child

        const val N_CHILD_PERMISSION_SETUP_PROCESS_TUTORIAL_CLICK =
            "N_CHILD_PERMISS_SETUP_PROC_TUT_CLICK"

        /**
         * The value shortens PERMISSION to PERMISS, PROCESS to PROC and CONTINUE to CONT, giving
         * 37 characters against the name's 47. A search for the full name in recorded event data
         * will not find it.
         */
        const val N_CHILD_PERMISSION_SETUP_PROCESS_CONTINUE_CLICK =
            "N_CHILD_PERMISS_SETUP_PROC_CONT_CLICK"

        /**
         * This value is abbreviated, while its continue twin below is spelled out in full.
         * getPermissionTutorialEvent("mandatory_permission") yields
         * N_CHILD_MANDATORY_PERMISSION_TUTORIAL_CLICK, which is a different key from this one.
         */
        const val N_CHILD_MANDATORY_PERMISSION_TUTORIAL_CLICK =
            "N_CHILD_MANDATORY_PERMISS_TUT_CLICK"

        /**
         * The value equals getPermissionContinueEvent("mandatory_permission"):
         * "N_CHILD_mandatory_permission_CONTINUE_CLICK" uppercased gives exactly this string. The
         * constant and the helper therefore report under one key for that label.
         */
        const val N_CHILD_MANDATORY_PERMISSION_CONTINUE_CLICK =
            "N_CHILD_MANDATORY_PERMISSION_CONTINUE_CLICK"

        /**
         * The value equals getPermissionSkipEvent("optional_permission"), 38 characters long. The
         * tutorial and continue values that follow use the shorter PERMISS form and match no
         * helper output.
         */
        const val N_CHILD_OPTIONAL_PERMISSION_SKIP_CLICK = "N_CHILD_OPTIONAL_PERMISSION_SKIP_CLICK"

        const val N_CHILD_OPTIONAL_PERMISSION_TUTORIAL_CLICK =
            "N_CHILD_OPTIONAL_PERMISS_TUT_CLICK"

        const val N_CHILD_OPTIONAL_PERMISSION_CONTINUE_CLICK =
            "N_CHILD_OPTIONAL_PERMISS_CONT_CLICK"

        /**
         * The value contracts DEVICE_NO_DOWNLOAD_NOW to DEV_NO_DWNLD_NOW.
         */
        const val N_CHILD_SETUP_PARENT_DEVICE_NO_DOWNLOAD_NOW =
            "N_CHILD_SETUP_PARENT_DEV_NO_DWNLD_NOW"

        /**
         * The value reads DEVI_NOT_ACCNT_NOW and drops CREATE, so the name and the value share
         * only their first part.
         */
        const val N_CHILD_SETUP_PARENT_DEVICE_NO_CREATE_ACCOUNT_NOW =
            "N_CHILD_SETUP_PARENT_DEVI_NOT_ACCNT_NOW"

        /**
         * The value matches the name. Together with the two constants above it, this forms three
         * separate keys, one for each choice.
         */
        const val N_CHILD_SETUP_PARENT_DEVICE_YES_I_DID = "N_CHILD_SETUP_PARENT_DEVICE_YES_I_DID"

        const val N_CHILD_COMPLETE_SETUP_FIRST_CONTINUE = "N_CHILD_COMPLETE_SETUP_FIRST_CONTINUE"

        const val N_CHILD_CONGRATULATIONS_GOT_IT_CLICK = "N_CHILD_CONGRATULATIONS_GOT_IT_CLICK"

        /**
         * The value drops FOR_ and _APPS from the name.
         */
        const val N_CHILD_DASHBOARD_TIME_USED_FOR_RECENT_APPS =
            "N_CHILD_DASHBOARD_TIME_USED_RECENT"

        /**
         * Dashboard events run to the RECENT_TASK entry, and each value repeats its name
         * unchanged.
         */
        const val N_CHILD_DASHBOARD_SOS = "N_CHILD_DASHBOARD_SOS"

        const val N_CHILD_DASHBOARD_CALL = "N_CHILD_DASHBOARD_CALL"

        const val N_CHILD_DASHBOARD_PICK_ME_UP = "N_CHILD_DASHBOARD_PICK_ME_UP"

        const val N_CHILD_DASHBOARD_NOTIFICATION = "N_CHILD_DASHBOARD_NOTIFICATION"

        const val N_CHILD_DASHBOARD_MESSAGES = "N_CHILD_DASHBOARD_MESSAGES"

        const val N_CHILD_DASHBOARD_HOUSE_RULES = "N_CHILD_DASHBOARD_HOUSE_RULES"

        const val N_CHILD_DASHBOARD_CHECK_IN = "N_CHILD_DASHBOARD_CHECK_IN"

        const val N_CHILD_DASHBOARD_RECENT_TASK = "N_CHILD_DASHBOARD_RECENT_TASK"

        /**
         * Left-menu events for the child device. CHANGE_LANGUAGE here differs from the plain
         * N_CHILD_CHANGE_LANGUAGE key declared further down.
         */
        const val N_CHILD_LEFT_MENU_REQUEST_ACCESS = "N_CHILD_LEFT_MENU_REQUEST_ACCESS"

        const val N_CHILD_LEFT_MENU_REMOVE_RESTRICTION = "N_CHILD_LEFT_MENU_REMOVE_RESTRICTION"

        const val N_CHILD_LEFT_MENU_TIME_EXTENSION_REQUEST =
            "N_CHILD_LEFT_MENU_TIME_EXTENSION_REQUEST"

        const val N_CHILD_LEFT_MENU_PERMISSION = "N_CHILD_LEFT_MENU_PERMISSION"

        const val N_CHILD_LEFT_MENU_CHANGE_LANGUAGE = "N_CHILD_LEFT_MENU_CHANGE_LANGUAGE"

        const val N_CHILD_LEFT_MENU_DOWNLOAD_FULL_VERSION =
            "N_CHILD_LEFT_MENU_DOWNLOAD_FULL_VERSION"

        const val N_CHILD_LEFT_MENU_DASHBOARD = "N_CHILD_LEFT_MENU_DASHBOARD"

        const val N_CHILD_LEFT_MENU_WIPE_DEVICE_DATA = "N_CHILD_LEFT_MENU_WIPE_DEVICE_DATA"

        const val N_CHILD_LEFT_MENU_UNINSTALL_THE_APP = "N_CHILD_LEFT_MENU_UNINSTALL_THE_APP"

        const val N_CHILD_LEFT_MENU_PAUSE_SUPERVISION = "N_CHILD_LEFT_MENU_PAUSE_SUPERVISION"


        /**
         * The same three expert actions also exist with N_PARENT_ and N_DEVICE_SELECTION_
         * prefixes, so one action can produce any of three keys, depending on which constant the
         * caller picks.
         */
        const val N_CHILD_EXPERT_LIVE_CHAT = "N_CHILD_EXPERT_LIVE_CHAT"

        const val N_CHILD_EXPERT_CALL_NOW = "N_CHILD_EXPERT_CALL_NOW"

        const val N_CHILD_EXPERT_LIVE_GUIDANCE = "N_CHILD_EXPERT_LIVE_GUIDANCE"

        const val N_CHILD_CHANGE_LANGUAGE = "N_CHILD_CHANGE_LANGUAGE"

        const val N_CHILD_PRIVACY_POLICY = "N_CHILD_PRIVACY_POLICY"

        const val N_CHILD_TERMS_OF_SERVICES = "N_CHILD_TERMS_OF_SERVICES"

        const val N_CHILD_DOWNLOAD_NOW_CONTINUE = "N_CHILD_DOWNLOAD_NOW_CONTINUE"

        /**
         * There are two pairing keys, one for each pairing method; their values match their names.
         */
        const val N_CHILD_PAIRING_VIA_QR_CODE = "N_CHILD_PAIRING_VIA_QR_CODE"

        const val N_CHILD_PAIRING_VIA_CODE = "N_CHILD_PAIRING_VIA_CODE"

        const val N_CHILD_LOGIN = "N_CHILD_LOGIN"

        /**
         * This is the one value in the child group that does not start with N_CHILD_.
         */
        const val N_ALERT_SENT_FROM_CHILD_TO_PARENT = "N_ALERT_SENT_FROM_CHILD_TO_PARENT"

        /**
         * This key is distinct from the PERMISS_SETUP_PROC_CONT_CLICK value above and from every
         * helper output, since those all end in _CLICK or _ENABLED.
         */
        const val N_CHILD_PERMISSION_CONTINUE = "N_CHILD_PERMISSION_CONTINUE"

        // Events for parent
        const val N_PARENT_SCREENSHOT_HISTORY_SEEN = "N_PARENT_SCREENSHOT_HISTORY_SEEN"

        /**
         * Parent-device events start here. The values in this run match their names until the
         * lowercase pair further down.
         */
        const val N_PARENT_KEYSTROKE_SEEN = "N_PARENT_KEYSTROKE_SEEN"

        const val N_PARENT_DASHBOARD_NOTIFICATION = "N_PARENT_DASHBOARD_NOTIFICATION"

        const val N_PARENT_PROFILE_COMPLETED = "N_PARENT_PROFILE_COMPLETED"

        /**
         * Connect-related keys are spread across four constants (this one, CONNECTED_DEVICE,
         * CHILD_CONNECT, CHILD_DEVICE_CONNECTED), and each has its own string.
         */
        const val N_PARENT_CONNECT_THE_DEVICE = "N_PARENT_CONNECT_THE_DEVICE"

        /**
         * These are per-feature child screens opened from the parent device. The nudity entry is
         * the only one whose value is shortened.
         */
        const val N_PARENT_CHILD_WEB_ACTIVITY = "N_PARENT_CHILD_WEB_ACTIVITY"

        const val N_PARENT_CHILD_KEYWORDS_STATS = "N_PARENT_CHILD_KEYWORDS_STATS"

        const val N_PARENT_CHILD_APPS_ACTIVITY = "N_PARENT_CHILD_APPS_ACTIVITY"

        const val N_PARENT_CHILD_SOCIAL_MEDIA_COMMUNICATION =
            "N_PARENT_CHILD_SOCIAL_MEDIA_COMMUNICATION"

        const val N_PARENT_CHILD_CALL_AND_SMS = "N_PARENT_CHILD_CALL_AND_SMS"

        const val N_PARENT_CHILD_SCREEN_TIME = "N_PARENT_CHILD_SCREEN_TIME"

        const val N_PARENT_CHILD_KEYSTROKES = "N_PARENT_CHILD_KEYSTROKES"

        const val N_PARENT_CHILD_SCREENSHOTS = "N_PARENT_CHILD_SCREENSHOTS"

        const val N_PARENT_CHILD_GALLERY = "N_PARENT_CHILD_GALLERY"

        const val N_PARENT_LOCATE_MY_FAMILY = "N_PARENT_LOCATE_MY_FAMILY"

        /**
         * The value ends in IMAGE_CAT and leaves out AND_ and CATEGORISATION.
         */
        const val N_PARENT_CHILD_NUDITY_AND_IMAGE_CATEGORISATION =
            "N_PARENT_CHILD_NUDITY_IMAGE_CAT"

        const val N_PARENT_CHILD_YOUTUBE_MONITORING = "N_PARENT_CHILD_YOUTUBE_MONITORING"

        /**
         * Child-detail actions: lock, unlock, manual screenshot, dashboard and task. The values
         * match their names.
         */
        const val N_PARENT_CHILD_DETAIL_LOCK_CHILD_DEVICE =
            "N_PARENT_CHILD_DETAIL_LOCK_CHILD_DEVICE"

        const val N_PARENT_CHILD_DETAIL_UNLOCK_CHILD_DEVICE =
            "N_PARENT_CHILD_DETAIL_UNLOCK_CHILD_DEVICE"

        const val N_PARENT_CHILD_DETAIL_MANUAL_SCREENSHOT =
            "N_PARENT_CHILD_DETAIL_MANUAL_SCREENSHOT"

        const val N_PARENT_CHILD_DETAIL_DASHBOARD_TASK = "N_PARENT_CHILD_DETAIL_DASHBOARD_TASK"

        const val N_PARENT_CHILD_DETAIL_DASHBOARD = "N_PARENT_CHILD_DETAIL_DASHBOARD"

        const val N_PARENT_CHILD_EDIT_PROFILE = "N_PARENT_CHILD_EDIT_PROFILE"

        const val N_PARENT_CHILD_DELETE_CHILD_PROFILE = "N_PARENT_CHILD_DELETE_CHILD_PROFILE"


        /**
         * Parent left-menu events. The values match their names.
         */
        const val N_PARENT_LEFT_MENU_ADD_NEW_PARENT = "N_PARENT_LEFT_MENU_ADD_NEW_PARENT"

        const val N_PARENT_LEFT_MENU_DOWNLOAD_FULL_VERSION =
            "N_PARENT_LEFT_MENU_DOWNLOAD_FULL_VERSION"

        const val N_PARENT_LEFT_MENU_CHANGE_LANGUAGE = "N_PARENT_LEFT_MENU_CHANGE_LANGUAGE"

        const val N_PARENT_LEFT_MENU_DASHBOARD = "N_PARENT_LEFT_MENU_DASHBOARD"

        const val N_PARENT_LEFT_MENU_MESSAGES = "N_PARENT_LEFT_MENU_MESSAGES"

        const val N_PARENT_LEFT_MENU_HOW_TO_SET_RULES = "N_PARENT_LEFT_MENU_HOW_TO_SET_RULES"

        const val N_PARENT_LEFT_MENU_HELP = "N_PARENT_LEFT_MENU_HELP"

        const val N_PARENT_LEFT_MENU_SETTINGS = "N_PARENT_LEFT_MENU_SETTINGS"

        const val N_PARENT_LEFT_MENU_HOW_TO_USE_THE_APP = "N_PARENT_LEFT_MENU_HOW_TO_USE_THE_APP"

        const val N_PARENT_LEFT_MENU_LOGOUT = "N_PARENT_LEFT_MENU_LOGOUT"

        const val N_PARENT_EXPERT_LIVE_CHAT = "N_PARENT_EXPERT_LIVE_CHAT"

        const val N_PARENT_EXPERT_CALL_NOW = "N_PARENT_EXPERT_CALL_NOW"

        const val N_PARENT_EXPERT_LIVE_GUIDANCE = "N_PARENT_EXPERT_LIVE_GUIDANCE"

        const val N_DEVICE_SELECTION_EXPERT_LIVE_CHAT = "N_DEVICE_SELECTION_EXPERT_LIVE_CHAT"

        const val N_DEVICE_SELECTION_EXPERT_CALL_NOW = "N_DEVICE_SELECTION_EXPERT_CALL_NOW"

        const val N_DEVICE_SELECTION_EXPERT_LIVE_GUIDANCE =
            "N_DEVICE_SELECTION_EXPERT_LIVE_GUIDANCE"

        const val N_PARENT_ADD_A_CHILD = "N_PARENT_ADD_A_CHILD"

        const val N_PARENT_ADD_A_CHILD_SAVE = "N_PARENT_ADD_A_CHILD_SAVE"

        const val N_PARENT_TELEPHONE_ADDED = "N_PARENT_TELEPHONE_ADDED"

        const val N_PARENT_CHILD_BIRTH_ADDED = "N_PARENT_CHILD_BIRTH_ADDED"

        const val N_PARENT_CHILD_GENDER_ADDED = "N_PARENT_CHILD_GENDER_ADDED"

        const val N_PARENT_CHILD_NAME_ADDED = "N_PARENT_CHILD_NAME_ADDED"

        const val N_PARENT_DAILY_LIMIT_SET = "N_PARENT_DAILY_LIMIT_SET"

        const val N_PARENT_APPS_MONITORING_USED = "N_PARENT_APPS_MONITORING_USED"

        const val N_PARENT_BLOCK_YOUTUBE = "N_PARENT_BLOCK_YOUTUBE"

        const val N_PARENT_WEB_FILTER_SET = "N_PARENT_WEB_FILTER_SET"

        /**
         * This key is separate from N_PARENT_SCREENSHOT_DETECT_TEXT, which is declared further
         * down among the set-rules events.
         */
        const val N_PARENT_TEXT_DETECT_SEEN = "N_PARENT_TEXT_DETECT_SEEN"

        const val N_PARENT_CONNECTED_DEVICE = "N_PARENT_CONNECTED_DEVICE"

        const val N_PARENT_SET_ALERT_FUNCTION = "N_PARENT_SET_ALERT_FUNCTION"

        const val N_PARENT_SIGN_UP = "N_PARENT_SIGN_UP"

        const val N_PARENT_EMAIL_VERIFIED = "N_PARENT_EMAIL_VERIFIED"

        const val N_PARENT_SET_UP_WIZARD = "N_PARENT_SET_UP_WIZARD"

        const val N_PARENT_CHILD_CONNECT = "N_PARENT_CHILD_CONNECT"

        const val N_PARENT_CHILD_DEVICE_CONNECTED = "N_PARENT_CHILD_DEVICE_CONNECTED"

        const val N_PARENT_SET_RULES = "N_PARENT_SET_RULES"

        const val N_PARENT_DISCOUNT = "N_PARENT_DISCOUNT"

        const val N_PARENT_SUBSCRIPTION_DETAILS_SCREEN = "N_PARENT_SUBSCRIPTION_DETAILS_SCREEN"

        const val N_PARENT_SUBSCRIPTION_PURCHASED = "N_PARENT_SUBSCRIPTION_PURCHASED"

        const val N_PARENT_LOGIN = "N_PARENT_LOGIN"

        /**
         * The values in this pair are lowercase even though the names are uppercase. String
         * matching is case-sensitive, so "N_PARENT_MODE_D_YOU_MADE_IT_VIEWED" would be a different
         * key.
         */
        const val N_PARENT_MODE_D_YOU_MADE_IT_VIEWED = "n_parent_mode_d_you_made_it_viewed"

        const val N_PARENT_WE_HAVE_GOT_YOU_COVERED_VIEWED =
            "n_parent_we_have_got_you_covered_viewed"

        /**
         * From here on, values keep mixed letter case exactly as written. Nothing uppercases them,
         * unlike the helper results at the end of the object.
         */
        const val N_PARENT_Main_Onboarding_Viewed = "N_PARENT_Main_Onboarding_Viewed"
        const val N_PARENT_Main_Onboarding_Skipped = "N_PARENT_Main_Onboarding_Skipped"
        const val N_PARENT_Promotion_Detail_Viewed = "N_PARENT_Promotion_Detail_Viewed"
        const val N_PARENT_Promotion_Viewed = "N_PARENT_Promotion_Viewed"
        const val N_PARENT_Promotion_Purchased = "N_PARENT_Promotion_Purchased"
        const val N_PARENT_Promotion_Clicked = "N_PARENT_Promotion_Clicked"
        /**
         * The case of the suffix varies by screen. Onboarding1 yields "_Skipped" with a capital S,
         * while Onboarding2 through 7 yield "_skipped"; the Viewed keys use a lowercase
         * "onboarding". A key built from a pattern will not match these, so use the constants.
         */
        const val N_PARENT_Onboarding1_Skipped = "N_PARENT_Onboarding1_Skipped"
        const val N_PARENT_onboarding1_Viewed = "N_PARENT_onboarding1_Viewed"
        const val N_PARENT_Onboarding2_skipped = "N_PARENT_Onboarding2_skipped"
        const val N_PARENT_onboarding2_Viewed = "N_PARENT_onboarding2_Viewed"
        const val N_PARENT_Onboarding3_skipped = "N_PARENT_Onboarding3_skipped"
        const val N_PARENT_onboarding3_Viewed = "N_PARENT_onboarding3_Viewed"
        const val N_PARENT_Onboarding4_skipped = "N_PARENT_Onboarding4_skipped"
        const val N_PARENT_onboarding4_Viewed = "N_PARENT_onboarding4_Viewed"
        /**
         * The 51 token is part of the string as written. Here it is listed before 5, but in the
         * Continue and How_it_works runs it is listed after 5.
         */
        const val N_PARENT_Onboarding51_skipped = "N_PARENT_Onboarding51_skipped"
        const val N_PARENT_onboarding51_Viewed = "N_PARENT_onboarding51_Viewed"
        const val N_PARENT_Onboarding5_skipped = "N_PARENT_Onboarding5_skipped"
        const val N_PARENT_onboarding5_Viewed = "N_PARENT_onboarding5_Viewed"
        const val N_PARENT_Onboarding6_skipped = "N_PARENT_Onboarding6_skipped"
        const val N_PARENT_onboarding6_Viewed = "N_PARENT_onboarding6_Viewed"
        const val N_PARENT_Onboarding7_skipped = "N_PARENT_Onboarding7_skipped"
        const val N_PARENT_onboarding7_Viewed = "N_PARENT_onboarding7_Viewed"
        /**
         * This run uses the prefix "N_Parent_" and the one below uses "N_Parents_", not
         * "N_PARENT_". That matters to any filter keyed on the prefix.
         */
        const val N_Parent_hardPW_YearlyPromo_Skipped = "N_Parent_hardPW_YearlyPromo_Skipped"
        const val N_PARENT_Paywall_Viewed = "N_PARENT_Paywall_Viewed"
        const val N_Parent_hardPW_YearlyPromo_viewed = "N_Parent_hardPW_YearlyPromo_viewed"
        const val N_Parent_hardPW_YearlyPromo_Purchased = "N_Parent_hardPW_YearlyPromo_Purchased"
        const val N_Parents_First_Open = "N_Parents_First_Open"
        /**
         * "PayWall" here differs in case from "Paywall" in the Viewed and Purchased keys, so the
         * three paywall keys do not share an identical stem.
         */
        const val N_PARENT_PayWall_skipped = "N_PARENT_PayWall_skipped"
        const val N_PARENT_Paywall_Purchased = "N_PARENT_Paywall_Purchased"
        const val N_PARENT_Splash_Screen_Viewed = "N_PARENT_Splash_Screen_Viewed"
        const val N_PARENT_Pincode_Viewed = "N_PARENT_Pincode_Viewed"
        const val N_PARENT_Pincode_Created = "N_PARENT_Pincode_Created"
        const val N_PARENT_Device_Selection_Viewed = "N_PARENT_Device_Selection_Viewed"
        /**
         * These two keys record which role the device was selected for on the device-selection
         * screen.
         */
        const val N_PARENT_SELECTED_AS_CHILD_DEVICE = "N_PARENT_SELECTED_AS_CHILD_DEVICE"
        const val N_PARENT_SELECTED_AS_PARENT_DEVICE = "N_PARENT_SELECTED_AS_PARENT_DEVICE"
        const val N_PARENT_TERMS_OF_SERVICES = "N_PARENT_TERMS_OF_SERVICES"
        const val N_PARENT_PRIVACY_POLICY = "N_PARENT_PRIVACY_POLICY"
        const val N_PARENT_SIGNUP_Completed = "N_PARENT_SIGNUP_Completed"
        const val N_PARENT_SIGNUP_Viewed = "N_PARENT_SIGNUP_Viewed"
        const val N_PARENT_Main_Onboarding_started = "N_PARENT_Main_Onboarding_started"
        const val N_PARENT_CHILD_GETTING_STARTED_START = "N_PARENT_CHILD_GETTING_STARTED_START"
        /**
         * There is one Continue key per onboarding step, 1 to 7 plus 51, and step 51 is listed
         * after 5. The How_it_works run that follows uses the same numbering.
         */
        const val N_PARENT_Continue_1_Clicked = "N_PARENT_Continue_1_Clicked"
        const val N_PARENT_Continue_2_Clicked = "N_PARENT_Continue_2_Clicked"
        const val N_PARENT_Continue_3_Clicked = "N_PARENT_Continue_3_Clicked"
        const val N_PARENT_Continue_4_Clicked = "N_PARENT_Continue_4_Clicked"
        const val N_PARENT_Continue_5_Clicked = "N_PARENT_Continue_5_Clicked"
        const val N_PARENT_Continue_51_Clicked = "N_PARENT_Continue_51_Clicked"
        const val N_PARENT_Continue_6_Clicked = "N_PARENT_Continue_6_Clicked"
        const val N_PARENT_Continue_7_Clicked = "N_PARENT_Continue_7_Clicked"
        const val N_PARENT_How_it_works_1_Clicked = "N_PARENT_How_it_works_1_Clicked"
        const val N_PARENT_How_it_works_2_Clicked = "N_PARENT_How_it_works_2_Clicked"
        const val N_PARENT_How_it_works_3_Clicked = "N_PARENT_How_it_works_3_Clicked"
        const val N_PARENT_How_it_works_4_Clicked = "N_PARENT_How_it_works_4_Clicked"
        const val N_PARENT_How_it_works_5_Clicked = "N_PARENT_How_it_works_5_Clicked"
        const val N_PARENT_How_it_works_51_Clicked = "N_PARENT_How_it_works_51_Clicked"
        const val N_PARENT_How_it_works_6_Clicked = "N_PARENT_How_it_works_6_Clicked"
        const val N_PARENT_How_it_works_7_Clicked = "N_PARENT_How_it_works_7_Clicked"
        /**
         * The value reorders the words to SUPERVISION_ENABLE_DISABLE and drops SET_RULES, so it
         * shares little text with the name.
         */
        const val N_PARENT_SET_RULES_ENABLE_DISABLE_SUPERVISION =
            "N_PARENT_SUPERVISION_ENABLE_DISABLE"
        /**
         * Time-supervision option keys. Apart from the first, each value drops SET_RULES_ and
         * shortens words such as SUPERVISION to SUPV and MONITOR to MON.
         */
        const val N_PARENT_SET_RULES_TIME_SUPERVISION_ENABLED_NOW =
            "N_PARENT_SET_RULES_TIME_SUPV_EN_NOW"
        const val N_PARENT_SET_RULES_TIME_SUPERVISION_ALLOW_AND_MONITOR =
            "N_PARENT_TIME_SUPERVISION_ALLOW_AND_MON"
        const val N_PARENT_SET_RULES_TIME_SUPERVISION_BLOCK_WEB_APPS =
            "N_PARENT_TIME_SUPERVISION_BLOCK_WEB_APP"
        const val N_PARENT_SET_RULES_TIME_SUPERVISION_ALLOW_AND_WARN =
            "N_PARENT_TIME_SUPERVISION_ALLOW_WARN"


        /**
         * Nudity-rule keys use NUD, IMG, CAT, DET and SS in place of the full words, and their
         * values share only the N_PARENT_ prefix with their names.
         */
        const val N_PARENT_NUDITY_AND_IMAGE_CATEGORIZATION_DETECT_ALL =
            "N_PARENT_NUD_IMG_CATEGORIZE_DET_ALL"
        const val N_PARENT_NUDITY_AND_IMAGE_CATEGORIZATION_DETECT_NUDUTY_PICTURE =
            "N_PARENT_NUD_IMG_CAT_DET_NUD_PIC"
        const val N_PARENT_NUDITY_AND_IMAGE_CATEGORIZATION_BLOCK_SOURCE_OF_NUDITY =
            "N_PARENT_NUD_IMG_CAT_BLOCK_NUD_SRCNU"
        const val N_PARENT_NUDITY_AND_IMAGE_CATEGORIZATION_DETECT_NUDUTY_SCREENSHOT_CAPTURED =
            "N_PARENT_NUD_IMG_CAT_DET_NUD_SS_CAPT"

        const val N_PARENT_SOCIAL_MEDIA_COMMUNICATION_ENABLED_TIKTOK_HISTORY =
            "N_PARENT_SCL_MEDIA_COMM_EN_TIKTOK_HIST"
        /**
         * This value is cut down to exactly 40 characters, from a much longer name.
         */
        const val N_PARENT_SOCIAL_MEDIA_COMMUNICATION_ENABLED_SMART_THREAT_DETECTION_ON_SOCIAL_MEDIA =
            "N_PARENT_SOC_MEDIA_COMM_SMART_THR_DET_SM"
        const val N_PARENT_SOCIAL_MEDIA_COMMUNICATION_ENABLED_KEYSTROKE_ON_SOCIAL_MEDIA =
            "N_PARENT_SOC_MEDIA_COMM_EN_KEYSTROKE_SM"
        const val N_PARENT_CALL_AND_SMS_ALLOW_TO_READ_SMS_CONTENT =
            "N_PARENT_CALL_SMS_ALLOW_READ_SMS_CONTNT"

        /**
         * Screenshot-rule keys drop SET_RULES_ and CAPTURED_ and shorten the trigger wording.
         */
        const val N_PARENT_SET_RULES_CAPTURED_SCREENSHOT_WHEN_ACCESS_BLOCKED_WARN_WEBSITE =
            "N_PARENT_SCREENSHOT_BLOCKED_WARN_WEB"
        const val N_PARENT_SET_RULES_CAPTURED_SCREENSHOT_WHEN_INSTALLING_NEW_APPS =
            "N_PARENT_SCREENSHOT_INSTALL_NEW_APPS"
        const val N_PARENT_SET_RULES_CAPTURED_SCREENSHOT_WHEN_CHILD_TYPES_KEYWORDS =
            "N_PARENT_SCREENSHOT_CHILD_KEYWORDS"
        const val N_PARENT_SET_RULES_SCREENSHOT_DETECT_TEXT = "N_PARENT_SCREENSHOT_DETECT_TEXT"

        /**
         * App and game rule keys use SUPV for SUPERVISION. The STOP_APP_DELETION value drops SUPV
         * altogether.
         */
        const val N_PARENT_SET_RULES_APP_GAME_SUPERVISION_ALLOW_INSTALL_NEW_APPS =
            "N_PARENT_APP_GAME_SUPV_ALLOW_NEW_APPS"
        const val N_PARENT_SET_RULES_APP_GAME_SUPERVISION_BLOCK_HARMFULL_APPS =
            "N_PARENT_APP_GAME_SUPV_BLOCK_HAPPS"
        const val N_PARENT_SET_RULES_APP_GAME_SUPERVISION_AGE_RESTRICTION_ENABLED =
            "N_PARENT_APP_GAME_SUPV_AGE_RESTRICT_EN"
        const val N_PARENT_SET_RULES_APP_GAME_SUPERVISION_STOP_APP_DELETION =
            "N_PARENT_APP_GAME_STOP_APP_DELETION"

        /**
         * Per-feature "enabled now" keys. Most values keep N_PARENT_SET_RULES_, but the
         * social-media value starts N_PARENT_RULES_ and the screenshot value starts
         * N_PARENT_SCREENSHOT_.
         */
        const val N_PARENT_SET_RULES_APP_GAME_SUPERVISION_ENABLED_NOW =
            "N_PARENT_SET_RULES_APP_GAME_SUPV_EN_NOW"
        const val N_PARENT_SET_RULES_YOUTUBE_MONITORING_ENABLED_NOW =
            "N_PARENT_SET_RULES_YT_MONITORING_EN_NOW"
        const val N_PARENT_SET_RULES_WEB_MONITORING_ENABLED_NOW =
            "N_PARENT_SET_RULES_WEB_MONITOR_EN_NOW"
        const val N_PARENT_SET_RULES_KEY_STROKES_ENABLED_NOW =
            "N_PARENT_SET_RULES_KEYSTROKES_EN_NOW"
        const val N_PARENT_SET_RULES_LOCATION_SETTINGS_ENABLED_NOW =
            "N_PARENT_SET_RULES_LOCATION_SETT_EN_NOW"
        const val N_PARENT_SET_RULES_SOS_SETTINGS_ENABLED_NOW =
            "N_PARENT_SET_RULES_SOS_SETTINGS_EN_NOW"
        const val N_PARENT_SET_RULES_CALL_AND_SMS_ENABLED_NOW =
            "N_PARENT_SET_RULES_CALL_SMS_EN_NOW"
        const val N_PARENT_SET_RULES_SOCIAL_MEDIA_COMMUNICATION_ENABLED_NOW =
            "N_PARENT_RULES_SOCIAL_MEDIA_ENABLED_NOW"
        const val N_PARENT_SET_RULES_GALLERY_SUPERVISION_ENABLED_NOW =
            "N_PARENT_SET_RULES_GALLERY_SUPV_EN_NOW"
        const val N_PARENT_SET_RULES_SCREENSHOT_ENABLED_NOW = "N_PARENT_SCREENSHOT_ENABLED_NOW"
        const val N_PARENT_SET_RULES_NUDITY_AND_IMAGE_CATEGORIZATION_ENABLED_NOW =
            "N_PARENT_SET_RULES_NUD_IMG_CAT_EN_NOW"


        /**
         * A second scheme starts here, using lowercase snake_case with no N_ prefix. For most
         * features there is a success key and a tap key.
         */
        const val APPS_GAMES_SUPERVISION_ENABLED_SUCCESS =
            "apps_games_supervision_enabled_success"
        /**
         * Tap values end in either "_tap" or "_tapped" depending on the feature; for example,
         * apps_games uses "_tap" and time_supervision uses "_tapped". Always reference the
         * constant rather than building the string.
         */
        const val APPS_GAMES_SUPERVISION_ENABLE_TAPPED = "apps_games_supervision_enable_tap"
        const val SET_RULES_BTN_TAPPED = "set_rules_btn_tapped"
        const val SET_RULES_SCREEN_VIEWED = "set_rules_screen_viewed"
        const val TIME_SUPERVISION_ENABLED_SUCCESS = "time_supervision_enabled_success"
        const val TIME_SUPERVISION_ENABLE_TAPPED = "time_supervision_enable_tapped"
        const val YOUTUBE_SUPERVISION_ENABLED_SUCCESS = "youtube_supervision_enabled_success"
        const val YOUTUBE_SUPERVISION_ENABLE_TAPPED = "youtube_supervision_enable_tap"
        const val WEB_MONITORING_ENABLED_SUCCESS = "web_monitoring_enabled_success"
        const val WEB_MONITORING_ENABLE_TAPPED = "web_monitoring_enable_tapped"
        const val KEYSTROKES_SUPERVISION_ENABLED_SUCCESS = "keystrokes_supervision_enabled_success"
        const val KEYSTROKES_SUPERVISION_ENABLE_TAPPED = "keystrokes_supervision_enable_tap"
        const val LOCATION_GEOFENCING_ENABLED_SUCCESS = "location_geofencing_enabled_success"
        const val LOCATION_GEOFENCING_ENABLE_TAPPED = "location_geofencing_enable_tap"
        const val SOS_SETTINGS_ENABLED_SUCCESS = "sos_settings_enabled_success"
        const val SOS_SETTINGS_ENABLE_TAPPED = "sos_settings_enable_tapped"
        const val SMS_CALLS_SUPERVISION_ENABLED_SUCCESS = "sms_calls_supervision_enabled_success"
        const val SMS_CALLS_SUPERVISION_ENABLE_TAPPED = "sms_calls_supervision_enable_tap"
        const val SOCIAL_MEDIA_COMMS_ENABLED_SUCCESS = "social_media_comms_enabled_success"
        const val SOCIAL_MEDIA_COMMS_ENABLE_TAPPED = "social_media_comms_enable_tap"
        const val GALLERY_SUPERVISION_ENABLED_SUCCESS = "gallery_supervision_enabled_success"
        const val GALLERY_SUPERVISION_ENABLE_TAPPED = "gallery_supervision_enable_tap"
        const val SCREENSHOT_CAPTURING_ENABLED_SUCCESS = "screenshot_capturing_enabled_success"
        const val SCREENSHOT_CAPTURING_ENABLE_TAPPED = "screenshot_capturing_enable_tap"
        const val NUDITY_IMAGE_CAT_ENABLED_SUCCESS = "nudity_image_cat_enabled_success"
        const val NUDITY_IMAGE_CAT_ENABLE_TAPPED = "nudity_image_cat_enable_tap"
        /**
         * Disable supervision has only this toggle key, with no success or tap pair.
         */
        const val DISABLE_SUPERVISION_TOGGLE_ON = "disable_supervision_toggle_on"
        /**
         * These two notification-choice keys keep the uppercase N_ form, unlike the lowercase
         * entries around them.
         */
        const val N_SPLASH_ALLOW_DISALLOW_NOTIFICATIONS = "N_SPLASH_ALLOW_DISALLOW_NOTIFICATIONS"
        const val N_ONBOARDING_ALLOW_DIS_NOTIFICATIONS = "N_ONBOARDING_ALLOW_DIS_NOTIFICATIONS"
        /**
         * There are fourteen ad-dismissed keys. Their feature part is often shortened (for example
         * "youtube_sup"), so it does not always match the ad-shown key for the same feature.
         */
        const val AD_DISMISSED_YOUTUBE_SUPERVISION = "ad_dismissed_youtube_sup"
        const val AD_DISMISSED_WEB_MONITORING = "ad_dismissed_web_monitoring"
        const val AD_DISMISSED_TIME_SUPERVISION = "ad_dismissed_time_supervision"
        const val AD_DISMISSED_SET_RULES = "ad_dismissed_set_rules"
        const val AD_DISMISSED_SOS_SETTINGS = "ad_dismissed_sos_settings"
        const val AD_DISMISSED_SOCIAL_MEDIA_COMMS = "ad_dismissed_social_media_comms"
        const val AD_DISMISSED_SMS_CALLS_SUPERVISION = "ad_dismissed_sms_calls_sup"
        const val AD_DISMISSED_SCREENSHOT_CAPTURING = "ad_dismissed_screenshot_capture"
        const val AD_DISMISSED_NUDITY_IMAGE_CAT = "ad_dismissed_nudity_image_cat"
        const val AD_DISMISSED_LOCATION_GEOFENCING = "ad_dismissed_location_geofencng"
        const val AD_DISMISSED_KEYSTROKES_SUPERVISION = "ad_dismissed_keystrokes_sup"
        const val AD_DISMISSED_GALLERY_SUPERVISION = "ad_dismissed_gallery_sup"
        const val AD_DISMISSED_DISABLE_SUPERVISION = "ad_dismissed_disable_supervision"
        const val AD_DISMISSED_APPS_GAMES_SUPERVISION = "ad_dismissed_apps_games_sup"

        /**
         * There are fourteen ad-shown keys, covering the same features as the dismissed list.
         * Swapping "shown" for "dismissed" does not give the dismissed key; for example,
         * ad_shown_youtube_supervision pairs with ad_dismissed_youtube_sup.
         */
        const val AD_SHOWN_YOUTUBE_SUPERVISION = "ad_shown_youtube_supervision"
        const val AD_SHOWN_WEB_MONITORING = "ad_shown_web_monitoring"
        const val AD_SHOWN_TIME_SUPERVISION = "ad_shown_time_supervision"
        const val AD_SHOWN_SOS_SETTINGS = "ad_shown_sos_settings"
        const val AD_SHOWN_SOCIAL_MEDIA_COMMS = "ad_shown_social_media_comms"
        const val AD_SHOWN_SMS_CALLS_SUPERVISION = "ad_shown_sms_calls_supervision"
        const val AD_SHOWN_SCREENSHOT_CAPTURING = "ad_shown_screenshot_capture"
        const val AD_SHOWN_NUDITY_IMAGE_CAT = "ad_shown_nudity_image_cat"
        const val AD_SHOWN_LOCATION_GEOFENCING = "ad_shown_location_geofencing"
        const val AD_SHOWN_KEYSTROKES_SUPERVISION = "ad_shown_keystrokes_supervision"
        const val AD_SHOWN_GALLERY_SUPERVISION = "ad_shown_gallery_supervision"
        const val AD_SHOWN_DISABLE_SUPERVISION = "ad_shown_disable_supervision"
        const val AD_SHOWN_APPS_GAMES_SUPERVISION = "ad_shown_apps_games_supervision"
        const val AD_SHOWN_SET_RULES = "ad_shown_set_rules"
        /**
         * Builds a skip key by putting the label between N_CHILD_ and _SKIP_CLICK, then
         * uppercasing the whole string with Kotlin's locale-invariant uppercase(). For example,
         * "location" gives "N_CHILD_LOCATION_SKIP_CLICK". Spaces in the label are kept, and an
         * empty label gives "N_CHILD__SKIP_CLICK" with a double underscore.
         */
        fun getPermissionSkipEvent(permissions: String): String {
            return "N_CHILD_${permissions}_SKIP_CLICK".uppercase()
        }

        /**
         * Works the same way as the skip helper, with an _ENABLE_CLICK suffix. This suffix differs
         * from the _ENABLED suffix of getPermissionEnabledEvent by more than one letter, so pick
         * the helper that matches the tap or the outcome.
         */
        fun getPermissionEnableEvent(permissions: String): String {
            return "N_CHILD_${permissions}_ENABLE_CLICK".uppercase()
        }

        /**
         * "mandatory_permission" gives "N_CHILD_MANDATORY_PERMISSION_CONTINUE_CLICK", which is the
         * same key as the constant declared near the top. Labels that differ only in letter case
         * map to the same key.
         */
        fun getPermissionContinueEvent(permissions: String): String {
            return "N_CHILD_${permissions}_CONTINUE_CLICK".uppercase()
        }

        /**
         * Appends _TUTORIAL_CLICK and uppercases. The results never carry the abbreviated TUT form
         * that some tutorial constants above use.
         */
        fun getPermissionTutorialEvent(permissions: String): String {
            return "N_CHILD_${permissions}_TUTORIAL_CLICK".uppercase()
        }

        /**
         * Appends _ENABLED with no _CLICK. For example, "camera" gives "N_CHILD_CAMERA_ENABLED".
         */
        fun getPermissionEnabledEvent(permissions: String): String {
            return "N_CHILD_${permissions}_ENABLED".uppercase()
        }
    }
}
