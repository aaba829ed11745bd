package com.elrilin.app.utils

/**
 * Holds lookup keys only, never display text. Every value is spelled exactly like its constant
 * name, so a key seen at runtime can be traced to its constant by plain text search; new entries
 * should keep that match. As const val, each string is inlined into every caller at compile time,
 * so an edited value takes effect only where callers are recompiled. The keys also work in
 * annotations and in when branches. Every value in this object is distinct; two constants sharing
 * one string could not be told apart by code that receives only the string.
 */
object LanguageConstant {

    //************************* ------------ ************************************//
    //************************* Accessibility Overlay Screen ************************************//
    //************************* ------------ ************************************//

    const val OVERLAY_SCREEN_APP_WARN = "OVERLAY_SCREEN_APP_WARN"
    const val OVERLAY_SCREEN_WEB_BLOCKED = "OVERLAY_SCREEN_WEB_BLOCKED"
    const val OVERLAY_SCREEN_APP_BLOCKED = "OVERLAY_SCREEN_APP_BLOCKED"
    const val OVERLAY_SCREEN_KEYWORD_BLOCKED = "OVERLAY_SCREEN_KEYWORD_BLOCKED"
    const val OVERLAY_SCREEN_TITLE_DEVICE_LOCKED = "OVERLAY_SCREEN_TITLE_DEVICE_LOCKED"
    const val OVERLAY_SCREEN_DEVICE_IS_LOCKED_FOR = "OVERLAY_SCREEN_DEVICE_IS_LOCKED_FOR"
    /**
     * The name is too long for one line and wraps. The value still matches the name character for
     * character.
     */
    const val OVERLAY_SCREEN_DEVICE_LOCKED_WHEN_TASK_NOT_COMPLETED =
        "OVERLAY_SCREEN_DEVICE_LOCKED_WHEN_TASK_NOT_COMPLETED"
    const val OVERLAY_SCREEN_MINUTES = "OVERLAY_SCREEN_MINUTES"
    const val OVERLAY_SCREEN_DEVICE_WILL_BE_UNLOCK_AFTER = "OVERLAY_SCREEN_DEVICE_WILL_BE_UNLOCK_AFTER"
    const val OVERLAY_SCREEN_DEVICE_MANUALLY_LOCK_DURATION = "OVERLAY_SCREEN_DEVICE_MANUALLY_LOCK_DURATION"
    const val OVERLAY_SCREEN_UNLOCK_THIS_DEVICE_WITH = "OVERLAY_SCREEN_UNLOCK_THIS_DEVICE_WITH"
    const val OVERLAY_SCREEN_REMAINING_TIME = "OVERLAY_SCREEN_REMAINING_TIME"
    const val OVERLAY_SCREEN_CLOSE_BUTTON = "OVERLAY_SCREEN_CLOSE_BUTTON"
    /**
     * The trailing underscore is part of the key, so the value ends with it too. Dropping it from
     * the name or the value alone breaks the name-equals-value rule.
     */
    const val OVERLAY_SCREEN_TODAY_ = "OVERLAY_SCREEN_TODAY_"
    const val OVERLAY_SCREEN_ALLOWED_TIME = "OVERLAY_SCREEN_ALLOWED_TIME"
    const val OVERLAY_SCREEN_ALLOWED_INTERVAL = "OVERLAY_SCREEN_ALLOWED_INTERVAL"
    const val OVERLAY_SCREEN_ALLOWED_APPS = "OVERLAY_SCREEN_ALLOWED_APPS"
    const val OVERLAY_SCREEN_ALLOWED_CONTACTS = "OVERLAY_SCREEN_ALLOWED_CONTACTS"
    const val OVERLAY_SCREEN_AGE_RESTRICTIONS = "OVERLAY_SCREEN_AGE_RESTRICTIONS"
    const val OVERLAY_SCREEN_APPS_NOTIFICATIONS_ATTEMPT = "OVERLAY_SCREEN_APPS_NOTIFICATIONS_ATTEMPT"
    const val OVERLAY_SCREEN_ACCESS_APP_BEYOND_TIME = "OVERLAY_SCREEN_ACCESS_APP_BEYOND_TIME"
    const val OVERLAY_SCREEN_RESET_OPTIONS_ATTEMPTS = "OVERLAY_SCREEN_RESET_OPTIONS_ATTEMPTS"
    const val OVERLAY_SCREEN_DATE_TIME_ATTEMPT = "OVERLAY_SCREEN_DATE_TIME_ATTEMPT"
    const val OVERLAY_SCREEN_KEYBOARD_CHANGE_ATTEMPT = "OVERLAY_SCREEN_KEYBOARD_CHANGE_ATTEMPT"
    const val OVERLAY_SCREEN_UNINSTALL_STOP_ATTEMPT = "OVERLAY_SCREEN_UNINSTALL_STOP_ATTEMPT"
    const val OVERLAY_SCREEN_MULTI_USERS_ATTEMPT = "OVERLAY_SCREEN_MULTI_USERS_ATTEMPT"
    const val OVERLAY_SCREEN_SUSPICIOUS_ACTIVITY = "OVERLAY_SCREEN_SUSPICIOUS_ACTIVITY"
    /**
     * This key sits among the overlay keys but has the PARENT_ prefix. The prefix is part of the
     * string, so renaming it to fit this section would change the key itself.
     */
    const val PARENT_CONTINUE_FREE_WITH_ADS = "PARENT_CONTINUE_FREE_WITH_ADS"
    const val OVERLAY_SCREEN_ASK_FOR_PERMISSIONS = "OVERLAY_SCREEN_ASK_FOR_PERMISSIONS"
    const val OVERLAY_SCREEN_BLOCKED_BY_YOUR_HOUSE_RULES = "OVERLAY_SCREEN_BLOCKED_BY_YOUR_HOUSE_RULES"
    const val OVERLAY_SCREEN_CANCEL = "OVERLAY_SCREEN_CANCEL"
    const val OVERLAY_SCREEN_HAS_BEEN_WARN_BY_YOUR_HOUSE_RULES = "OVERLAY_SCREEN_HAS_BEEN_WARN_BY_YOUR_HOUSE_RULES"
    const val OVERLAY_SCREEN_KEYWORD_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES =
        "OVERLAY_SCREEN_KEYWORD_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES"
    const val OVERLAY_SCREEN_PLEASE_ENTER_YOUR_REQUEST = "OVERLAY_SCREEN_PLEASE_ENTER_YOUR_REQUEST"
    const val OVERLAY_SCREEN_REQUEST_ACCESS = "OVERLAY_SCREEN_REQUEST_ACCESS"
    const val OVERLAY_SCREEN_REQUEST_EXTRA_TIME = "OVERLAY_SCREEN_REQUEST_EXTRA_TIME"
    const val OVERLAY_SCREEN_SETTINGS_TYPE_IS_BLOCKED_BY_YOUR_HOUSE_RULES =
        "OVERLAY_SCREEN_SETTINGS_TYPE_IS_BLOCKED_BY_YOUR_HOUSE_RULES"
    const val OVERLAY_SCREEN_SUBMIT = "OVERLAY_SCREEN_SUBMIT"
    const val OVERLAY_SCREEN_TITLE_LINK = "OVERLAY_SCREEN_TITLE_LINK"
    const val OVERLAY_SCREEN_UNINSTALL_OF_KIDO_PROTECT_IS_BLOCKED_BY_YOUR_HOUSE_RULES =
        "OVERLAY_SCREEN_UNINSTALL_OF_KIDO_PROTECT_IS_BLOCKED_BY_YOUR_HOUSE_RULES"
    const val OVERLAY_SCREEN_YOUR_DEVICE_ALLOWED_TIME_IS_OFF = "OVERLAY_SCREEN_YOUR_DEVICE_ALLOWED_TIME_IS_OFF"
    const val OVERLAY_SCREEN_YOUR_DEVICE_HAS_BEEN_LOCKED_BY_YOUR_PARENT =
        "OVERLAY_SCREEN_YOUR_DEVICE_HAS_BEEN_LOCKED_BY_YOUR_PARENT"
    const val OVERLAY_SCREEN_YOU_HAVE_ACCESS_TO_USE_THIS_DEVICE_FOR =
        "OVERLAY_SCREEN_YOU_HAVE_ACCESS_TO_USE_THIS_DEVICE_FOR"

    const val OVERLAY_SCREEN_GOOGLE_PLAY_STORE = "OVERLAY_SCREEN_GOOGLE_PLAY_STORE"

    const val OVERLAY_SCREEN_HOUSE_RULES = "OVERLAY_SCREEN_HOUSE_RULES"

    const val OVERLAY_SCREEN_INSTALLED_NEW_APP = "OVERLAY_SCREEN_INSTALLED_NEW_APP"

    const val OVERLAY_SCREEN_ENABLE_INSTALLED_NEW_APP = "OVERLAY_SCREEN_ENABLE_INSTALLED_NEW_APP"

    const val OVERLAY_SCREEN_SETTING_BLOCK_SUSPICIOUS_ACTIVITY =
        "OVERLAY_SCREEN_SETTING_BLOCK_SUSPICIOUS_ACTIVITY"

    /**
     * The CHILD_NAME and WEBSITE_NAME words are only part of the key. No name or site is filled in
     * here.
     */
    const val OVERLAY_SCREEN_CHILD_NAME_OPENED_UNRECOMMENDED_WEBSITE_NAME_TEXT =
        "OVERLAY_SCREEN_CHILD_NAME_OPENED_UNRECOMMENDED_WEBSITE_NAME_TEXT"

    const val OVERLAY_SCREEN_THIS_WEBSITE_IS_CLASSIFIED_UNRECOMMENDED_BY_YOUR_HOUSE_RULES =
        "OVERLAY_SCREEN_THIS_WEBSITE_IS_CLASSIFIED_UNRECOMMENDED_BY_YOUR_HOUSE_RULES"

    const val OVERLAY_SCREEN_UNINSTALL_THE_KIDO_APP = "OVERLAY_SCREEN_UNINSTALL_THE_KIDO_APP"

    const val OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_SEARCH_BADWORD =
        "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_SEARCH_BADWORD"

    const val OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_VIDEO =
        "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_VIDEO"

    const val OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_WARNED_APP =
        "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_WARNED_APP"

    const val OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_APP =
        "OVERLAY_SCREEN_CHILD_NAME_HAVE_TRIED_TO_ACCESS_APP"

    /**
     * As with the other CHILD_NAME keys, CHILD_NAME and APP_NAME are just words in the key string.
     * This object substitutes nothing.
     */
    const val OVERLAY_SCREEN_CHILD_NAME_IS_TRYING_TO_USE_APP_NAME_OVER_THE_TIME_ALLOWED =
        "OVERLAY_SCREEN_CHILD_NAME_IS_TRYING_TO_USE_APP_NAME_OVER_THE_TIME_ALLOWED"


    //************************* ------------ ************************************//
    //************************* Parent Dashboard Text ************************************//
    //************************* ------------ ************************************//

    const val ONE_MONTH_PREMIUM_MEMBERSHIP = "ONE_MONTH_PREMIUM_MEMBERSHIP"

    /**
     * Plan keys carry no PARENT_DASHBOARD_ prefix even though they sit in this section. Code
     * searching by prefix will not find them.
     */
    const val ONE_YEAR_PREMIUM_MEMBERSHIP = "ONE_YEAR_PREMIUM_MEMBERSHIP"

    const val PARENT_DASHBOARD_CREDITS = "PARENT_DASHBOARD_CREDITS"

    const val PARENT_DASHBOARD_CREDITS_BALANCE = "PARENT_DASHBOARD_CREDITS_BALANCE"

    const val PARENT_DASHBOARD_CREDITS_USED = "PARENT_DASHBOARD_CREDITS_USED"

    const val PARENT_DASHBOARD_HOW_TO_SET_RULE = "PARENT_DASHBOARD_HOW_TO_SET_RULE"

    const val PARENT_DASHBOARD_HOW_TO_SET_RULE_DESCRIPTION =
        "PARENT_DASHBOARD_HOW_TO_SET_RULE_DESCRIPTION"

    const val PARENT_DASHBOARD_EXPIRED = "PARENT_DASHBOARD_EXPIRED"

    const val PARENT_DASHBOARD_DAYS_REMAINING = "PARENT_DASHBOARD_DAYS_REMAINING"

    const val PARENT_DASHBOARD_CHILD_WAITING_FOR_PICK_UP =
        "PARENT_DASHBOARD_CHILD_WAITING_FOR_PICK_UP"

    const val PARENT_DASHBOARD_FREE_PLAN_LIMITED_FEATURES =
        "PARENT_DASHBOARD_FREE_PLAN_LIMITED_FEATURES"

    const val PARENT_DASHBOARD_FREE_TRIALS = "PARENT_DASHBOARD_FREE_TRIALS"

    const val PARENT_DASHBOARD_HOW_TO_USE = "PARENT_DASHBOARD_HOW_TO_USE"

    const val PARENT_DASHBOARD_ALERT_EMAIL_UNVERIFIED = "PARENT_DASHBOARD_ALERT_EMAIL_UNVERIFIED"

    /**
     * ALRET is spelled the same way in the name and the value. Changing one without the other
     * breaks the name-equals-value match.
     */
    const val PARENT_DASHBOARD_ALRET_SOS = "PARENT_DASHBOARD_ALRET_SOS"

    const val PARENT_DASHBOARD_FAMILY_SCREEN_TIME_TODAY = "PARENT_DASHBOARD_FAMILY_SCREEN_TIME_TODAY"

    const val PARENT_DASHBOARD_FAMILY_SCREEN_TIME = "PARENT_DASHBOARD_FAMILY_SCREEN_TIME"

    const val PARENT_DASHBOARD_HOW_WILL_SHOW_SCREEN_TIME = "PARENT_DASHBOARD_HOW_WILL_SHOW_SCREEN_TIME"

    const val PARENT_DASHBOARD_BUT_FIRST_ADD_YOUR_CHILD = "PARENT_DASHBOARD_BUT_FIRST_ADD_YOUR_CHILD"

    const val PARENT_DASHBOARD_ADD_A_CHILD = "PARENT_DASHBOARD_ADD_A_CHILD"

    const val PARENT_DASHBOARD_ADD_NOW = "PARENT_DASHBOARD_ADD_NOW"

    const val PARENT_DASHBOARD_LOCATE_MY_FAMILY = "PARENT_DASHBOARD_LOCATE_MY_FAMILY"

    const val PARENT_DASHBOARD_APPS = "PARENT_DASHBOARD_APPS"

    const val PARENT_DASHBOARD_GRAPH_GAMES = "PARENT_DASHBOARD_GRAPH_GAMES"

    const val PARENT_DASHBOARD_GRAPH_SOCIAL = "PARENT_DASHBOARD_GRAPH_SOCIAL"

    const val PARENT_DASHBOARD_GRAPH_WEB = "PARENT_DASHBOARD_GRAPH_WEB"

    /**
     * Only an AM key is defined in this object. Any other period label would need its own entry
     * here.
     */
    const val PARENT_DASHBOARD_AM = "PARENT_DASHBOARD_AM"

    const val PARENT_DASHBOARD_MIN = "PARENT_DASHBOARD_MIN"

    const val PARENT_DASHBOARD_HOUR = "PARENT_DASHBOARD_HOUR"

    const val PARENT_DASHBOARD_MY_FAMILY = "PARENT_DASHBOARD_MY_FAMILY"

    const val PARENT_DASHBOARD_ADD_NEW = "PARENT_DASHBOARD_ADD_NEW"





    //************************* ------------ ************************************//
    //************************* CHILD PAIRING CODE Details Fragment  ************************************//
    //************************* ------------ ************************************//

    const val PAIRING_CODE_TITLE = "PAIRING_CODE_TITLE"

    const val PAIRING_CODE_DESC = "PAIRING_CODE_DESC"

    const val PAIRING_CODE_TXT = "PAIRING_CODE_TXT"

    const val PAIRING_CODE_ERROR = "PAIRING_CODE_ERROR"

    const val PAIRING_CODE_NEXT = "PAIRING_CODE_NEXT"

    const val PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE =
        "PAIRING_CODE_SOMETHING_WENT_WRONG_PLEASE_CHECK_CODE"


    //************************* ------------ ************************************//
    //************************* Parent Homescreen Details Fragment  ************************************//
    //************************* ------------ ************************************//

    const val PARENT_ALL_FEATURE_INCLUDED = "PARENT_ALL_FEATURE_INCLUDED"

    const val PARENTAL_CONTROLS_AND_ALERTS = "PARENTAL_CONTROLS_AND_ALERTS"

    const val PARENTAL_CONTROLS_AND_ALERTS_DESCRIPTION = "PARENTAL_CONTROLS_AND_ALERTS_DESCRIPTION"

    const val PARENTAL_MONITORING = "PARENTAL_MONITORING"


    //************************* ------------ ************************************//
    //************************* Parent  ************************************//
    //************************* ------------ ************************************//

    const val PARENT_ACCOUTN_SETTINGS_VALID_NAME_ERR =
        "PARENT_ACCOUTN_SETTINGS_VALID_NAME_ERR"


    //************************* ------------ ************************************//
    //************************* Parent AddATaskFragment ************************************//
    //************************* ------------ ************************************//

    const val PARENT_ADD_TASK_TITLE = "PARENT_ADD_TASK_TITLE"
    /**
     * The task form keys all share the PARENT_ADD_TASK_ prefix. New keys for that form should use
     * it too, so the whole set can be found together.
     */
    const val PARENT_ADD_TASK_TASK_NAME = "PARENT_ADD_TASK_TASK_NAME"
    const val PARENT_ADD_TASK_TASK_NAME_HINT = "PARENT_ADD_TASK_TASK_NAME_HINT"
    const val PARENT_ADD_TASK_TASK_DETAILS = "PARENT_ADD_TASK_TASK_DETAILS"
    const val PARENT_ADD_TASK_TASK_DETAILS_HINT = "PARENT_ADD_TASK_TASK_DETAILS_HINT"
    const val PARENT_ADD_TASK_START_WITH = "PARENT_ADD_TASK_START_WITH"
    const val PARENT_ADD_TASK_END_WITH = "PARENT_ADD_TASK_END_WITH"
    const val PARENT_ADD_TASK_PROOF_REQUIRED = "PARENT_ADD_TASK_PROOF_REQUIRED"
    const val PARENT_ADD_TASK_INFO_PROOF_REQUIRED = "PARENT_ADD_TASK_INFO_PROOF_REQUIRED"
    const val PARENT_ADD_TASK_PROOF_NOT_REQUIRED = "PARENT_ADD_TASK_PROOF_NOT_REQUIRED"
    const val PARENT_ADD_TASK_INFO_PROOF_NOT_REQUIRED = "PARENT_ADD_TASK_INFO_PROOF_NOT_REQUIRED"
    const val PARENT_ADD_TASK_MANUAL_DEVICE_UNLOCK = "PARENT_ADD_TASK_MANUAL_DEVICE_UNLOCK"
    const val PARENT_ADD_TASK_INFO_MANUAL_DEVICE_UNLOCK = "PARENT_ADD_TASK_INFO_MANUAL_DEVICE_UNLOCK"
    const val PARENT_ADD_TASK_AUTO_DEVICE_UNLOCK = "PARENT_ADD_TASK_AUTO_DEVICE_UNLOCK"
    const val PARENT_ADD_TASK_INFO_AUTO_DEVICE_UNLOCK = "PARENT_ADD_TASK_INFO_AUTO_DEVICE_UNLOCK"
    const val PARENT_ADD_TASK_BUTTON_SAVE = "PARENT_ADD_TASK_BUTTON_SAVE"
    const val PARENT_ADD_TASK_BUTTON_CANCEL = "PARENT_ADD_TASK_BUTTON_CANCEL"
    /**
     * Used for the start and end pairing rule of a task. The key only names the message; no time
     * comparison is made here.
     */
    const val PARENT_ADD_TASK_START_END_VALIDATION = "PARENT_ADD_TASK_START_END_VALIDATION"




    //************************* ------------ ************************************//
    //************************* Parent MyChildrenChildRuleFragment ************************************//
    //************************* ------------ ************************************//

    const val PANRET_SETRULE_WATCH_GUIDE = "PANRET_SETRULE_WATCH_GUIDE"

    /**
     * PANRET is spelled the same way in every key of this group, names and values alike. A change
     * must cover all three keys at once.
     */
    const val PANRET_SETRULE_ACTIVATE_SUPERVISION_NOW = "PANRET_SETRULE_ACTIVATE_SUPERVISION_NOW"

    const val PANRET_SETRULE_UNLOCK_ALL_FEATURES = "PANRET_SETRULE_UNLOCK_ALL_FEATURES"



    //************************* ------------ ************************************//
    //************************* Parent Login Fragment ************************************//
    //************************* ------------ ************************************//

    const val PARENT_CLICK_HERE_TO_SIGNUP_AS_A_PARENT = "PARENT_CLICK_HERE_TO_SIGNUP_AS_A_PARENT"

    const val PARENT_ALREADY_HAVE_A_PARENT_ACCOUNT = "PARENT_ALREADY_HAVE_A_PARENT_ACCOUNT"


    //************************* ------------ ************************************//
    //************************* Add Children SignUp Details Fragment  ************************************//
    //************************* ------------ ************************************//

    const val PARENT_ADS = "PARENT_ADS"


    //************************* ------------ ************************************//
    //************************* Parent Congrats Details Fragment  ************************************//
    //************************* ------------ ************************************//

    const val PARENT_CONGRATULATIONS_TITLE = "PARENT_CONGRATULATIONS_TITLE"

    const val PARENT_CONGRATULATIONS_DESCRIPTION = "PARENT_CONGRATULATIONS_DESCRIPTION"

    const val PARENT_CONGRATULATIONS_VIEW_OUR_GUIDE = "PARENT_CONGRATULATIONS_VIEW_OUR_GUIDE"

    const val PARENT_CONGRATULATIONS_SET_RULES_FOR_THIS_CHILD =
        "PARENT_CONGRATULATIONS_SET_RULES_FOR_THIS_CHILD"

    const val PARENT_CONGRATULATIONS_YOU_ALL_ARE_SET = "PARENT_CONGRATULATIONS_YOU_ALL_ARE_SET"


    //************************* ------------ ************************************//
    //************************* Parent Children My Children Details Fragment  ************************************//
    //************************* ------------ ************************************//

    const val PARENT_ADD_CHILD_TUTORIAL = "PARENT_ADD_CHILD_TUTORIAL"
    /**
     * The button key extends the tutorial key with a suffix. Each is still a separate, complete
     * string, not built from the other.
     */
    const val PARENT_ADD_CHILD_TUTORIAL_BUTTON = "PARENT_ADD_CHILD_TUTORIAL_BUTTON"
    const val PARENT_ADD_A_CHILD_AGE = "PARENT_ADD_A_CHILD_AGE"
    const val PARENT_ADD_A_CHILD_DEVICE_TO_START = "PARENT_ADD_A_CHILD_DEVICE_TO_START"
    const val PARENT_ADD_A_CHILD_SKIP_TUTORIAL = "PARENT_ADD_A_CHILD_SKIP_TUTORIAL"

    //************************* ------------ ************************************//
    //************************* Parent Children My Children Details Fragment  ************************************//
    //************************* ------------ ************************************//

    const val PARENT_CHILD_DETAIL_CURRENT_LOCATION = "PARENT_CHILD_DETAIL_CURRENT_LOCATION"

    const val PARENT_CHILD_DETAIL_CURRENT_LOCATION_FROM = "PARENT_CHILD_DETAIL_CURRENT_LOCATION_FROM"


    //************************* ------------ ************************************//
    //************************* Parent Children Progress Fragment  ************************************//
    //************************* ------------ ************************************//

    const val PARENT_ADD_YOUR_CHILDS_DEVICE_TO_START = "PARENT_ADD_YOUR_CHILDS_DEVICE_TO_START"



    //************************* ------------ ************************************//
    //************************* AccessabilityscannerOverlyActivitynew  ************************************//
    //************************* ------------ ************************************//

    const val ONBOARD_WELCOME = "ONBOARD_WELCOME"
    /**
     * Keys under this header use two prefixes, ONBOARD_ and OPTIONAL_PERMISSION_. The prefix
     * follows the key's own naming, not the section header above it.
     */
    const val ONBOARD_TEXT_DETECTION_DESC = "ONBOARD_TEXT_DETECTION_DESC"
    const val OPTIONAL_PERMISSION_DIALOG_TITLE = "OPTIONAL_PERMISSION_DIALOG_TITLE"
    const val OPTIONAL_PERMISSION_CANCEL = "OPTIONAL_PERMISSION_CANCEL"
    const val OPTIONAL_PERMISSION_CONFIRM_AND_CONTINUE = "OPTIONAL_PERMISSION_CONFIRM_AND_CONTINUE"







}
