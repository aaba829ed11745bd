package com.elrilin.app.utils

// Language key constants used to look up localized text.
object LanguageConstant {
    /**
     * Each value is the exact key used to look up localized text, spelling included, so a value
     * must match its table entry character for character. Renaming the Kotlin constant alone
     * leaves lookups unchanged. Changing the string changes which entry is read. As const val,
     * each value is inlined where it is used, so code built against an older value keeps that
     * value until it is recompiled.
     */
    const val SUBSCRIBTION_AFTER_PLAN_DECRIPTION = "SUBSCRIBTION_AFTER_PLAN_DECRIPTION"
    const val S_TIME = "S_TIME"
    /**
     * This key spells TRAIL where the referral variant below spells TRIAL. Both strings have to
     * exist in the table as written.
     */
    const val START_FREE_TRAIL = "START_FREE_TRAIL"
    const val START_FREE_TRIAL_WITH_REFERRAL = "START_FREE_TRIAL_WITH_REFERRAL"
    const val SOS_SETTINGS_HEADER = "SOS_SETTINGS_HEADER"             // .SOS Settings

    /**
     * Two SOS numbers are the noted limit here and in SOS_SETTING_YOU_CAN_ADD_TWO_NUMBER. This
     * object holds only the wording, not any check of that limit.
     */
    const val SOS_SETTING_DESCRIPTION = "SOS_SETTING_DESCRIPTION"  // .Please add 2 SOS phone numbers to your child's device.This numbers will receive notifications when child needs help.z
    const val SOS_SETTING_SOS_PRIMARY_NUMBER = "SOS_SETTING_SOS_PRIMARY_NUMBER"  //.Add SOS primary number.
    const val SOS_SETTING_SOS_SECONDARY_NUMBER = "SOS_SETTING_SOS_SECONDARY_NUMBER" // .Add SOS secondary number.
    const val SOS_SETTING_YOU_CAN_ADD_TWO_NUMBER = "SOS_SETTING_YOU_CAN_ADD_TWO_NUMBER"       //.You can add upto 2 numbers.
    const val SOS_SETTING_SAVE = "SOS_SETTING_SAVE"       // .Save.
    const val SOS_SETTINGS_ENTER_VALID_PHONE_NUMBER = "SOS_SETTINGS_ENTER_VALID_PHONE_NUMBER" // .Enter valid phone number.
    const val SOS_TXT = "SOS_TXT"   // .SOS
    const val SOS_FROM_CHILD = "SOS_FROM_CHILD" // .SOS from a child
    /**
     * This key is in mixed case, unlike most keys here. String lookup is case-sensitive, so an
     * all-uppercase entry of the same words would not match it.
     */
    const val THIS_VIDEO_CANNOT_BE_PLAYED = "This_video_cannot_be_played" // .This video cannot be played
    const val SOS_CLOSE = "SOS_CLOSE"   //  .Close
    const val SOS_DRIVE_NOW = "SOS_DRIVE_NOW" // .Drive now
    const val SOS_CANCEL_TXT = "SOS_CANCEL_TXT" //  .Cancel SOS
    const val TESTC_LIFETIME_ACCESS_TO_PREMIUM_TOOLS = "TESTC_LIFETIME_ACCESS_TO_PREMIUM_TOOLS" //.Unlocked lifetime access to
    const val SOS_SINCE = "SOS_SINCE" // .since

    const val SOS_CONTINUE = "SOS_CONTINUE" // .Continue
    const val SOS_I_CAN_NOT = "SOS_I_CAN_NOT" // .I can not

    /**
     * This value is the plain word "Continue", not the constant's own name, so the text table has
     * to hold an entry keyed by exactly "Continue". Any other screen that looks up "Continue"
     * reads the same text.
     */
    const val SPLASH_TIME_PAUSE_SUPERVISION_BUTTON_CONTINUE = "Continue"
    /**
     * The key keeps the triple E exactly as written. Matching entries have to use the same
     * spelling or the lookup misses.
     */
    const val SREEENSHOT_HISTORY_FLAGGED_KEYWORDS_DETECTED_TEXT = "SREEENSHOT_HISTORY_FLAGGED_KEYWORDS_DETECTED_TEXT"

    const val SPECIAL_OFFER_NOW_DISCOUNT_OFF = "SPECIAL_OFFER_NOW_DISCOUNT_OFF"
    const val SPECIAL_OFFER_PAY_TODAY_AND_ENJOY = "SPECIAL_OFFER_PAY_TODAY_AND_ENJOY"
    const val SPECIAL_OFFER_PAY_ONCE_FOR_ALL_FULL_YEAR = "SPECIAL_OFFER_PAY_ONCE_FOR_ALL_FULL_YEAR"

    /**
     * This and SOCIAL_MEDIA_COMMUNICATION_HISTORY_TITLE carry near-identical noted text but are
     * distinct keys. Editing one entry does not update the other.
     */
    const val SOCIAL_MEDIA_COMMUNICATION_TITLE = "SOCIAL_MEDIA_COMMUNICATION_TITLE" // "Communication history."
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_TITLE = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_TITLE" //"Communication history"
    const val SOCIAL_MEDIA_COMMUNICATION_WIPE_DATA_DIALOG_BUTTON_YES = "SOCIAL_MEDIA_COMMUNICATION_WIPE_DATA_DIALOG_BUTTON_YES" //"Yes, delete Communication data and Images proofs."
    const val SOCIAL_MEDIA_COMMUNICATION_SELECT_APPS = "SOCIAL_MEDIA_COMMUNICATION_SELECT_APPS" // "Please select app to show history."
    const val SOCIAL_MEDIA_COMMUNICATION_SELECT_START_AND_END_DATE = "SOCIAL_MEDIA_COMMUNICATION_SELECT_START_AND_END_DATE"   //  "Please select start date and end date"
    const val THEY_TRUSTED_US = "THEY_TRUSTED_US"   // "They trusted us: "

    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE"   // "Delete"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_BOTH = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_BOTH"   // "Delete from both?"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_ACTIVITY_ONLY = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_ACTIVITY_ONLY"   // "Delete from your Activity, only?"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_CHILD_DEVICE = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_DELETE_FROM_CHILD_DEVICE"   // "Delete also from your child's device?"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_DELETE_DIALOG_TITLE = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_DELETE_DIALOG_TITLE"   // "Delete?"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_DELETE_DIALOG_CANCEL = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_DELETE_DIALOG_CANCEL"   // "Cancel"

    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_BUTTON_DELETE_SELECTED = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BUTTON_DELETE_SELECTED"   // "Delete selected"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_SELECT_DEVICE_TITLE = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_SELECT_DEVICE_TITLE"          // "Communication History"

    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_SELECT_TO_BE_DELETED_SOON = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_SELECT_TO_BE_DELETED_SOON" // "Select now for deletion soon:"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_SELECT_ALL = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_SELECT_ALL"  // "Select all"
    /**
     * This key shares its noted text with
     * SOCIAL_MEDIA_COMMUNICATION_HISTORY_BUTTON_DELETE_SELECTED but is a separate key. The two
     * labels can be translated independently.
     */
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_BUTTON_DELETE_SELECTED = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_BOTTOM_SHEET_BUTTON_DELETE_SELECTED" // "Delete selected"


    const val SUBSCRIBTION_PLAN_TYPE_GOLD = "SUBSCRIBTION_PLAN_TYPE_GOLD"

    const val SOCIAL_MEDIA_COMMUNICATION_PAGE_TITLE = "SOCIAL_MEDIA_COMMUNICATION_PAGE_TITLE"

    const val SOCIAL_MEDIA_THREAT_DETECT_DISCLAIMER = "SOCIAL_MEDIA_THREAT_DETECT_DISCLAIMER"

    const val SUBSCRIBTION_PLAN_PER_MONTH_PRICE_WITH_DATE = "SUBSCRIBTION_PLAN_PER_MONTH_PRICE_WITH_DATE"
    const val SUBSCRIBTION_PLAN_PER_MONTH = "SUBSCRIBTION_PLAN_PER_MONTH"

    const val SOCIAL_MEDIA_SELECT_APPS = "SOCIAL_MEDIA_SELECT_APPS"                                                            // .Please select app to show social media history.
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_MESSAGES_FROM = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_MESSAGES_FROM"            // .Messages from.
    const val SOCIAL_MEDIA_COMMUNICATION_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE = "SOCIAL_MEDIA_COMMUNICATION_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE"     // "Please select any of them to delete."

    const val SOCIAL_MEDIA_MONITORING_CONTENT_FILTERING = "SOCIAL_MEDIA_MONITORING_CONTENT_FILTERING"  // .Social Media Monitoring and content filtering enabled.
    const val SOCIAL_MEDIA_COMMUNICATION_ENABLE_TICTOK_HISTORY_MONITORING_TITLE = "SOCIAL_MEDIA_COMMUNICATION_ENABLE_TICTOK_HISTORY_MONITORING_TITLE"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_ALL_MESSAGES = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_ALL_MESSAGES"
    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_ALERT_DETECTED = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_ALERT_DETECTED"

    const val SPLASH_SECURE_GUIDE_AND_PROTECT = "SPLASH_SECURE_GUIDE_AND_PROTECT"
    const val SPLASH_TITLE = "SPLASH_TITLE"
    const val SPLASH_DESC = "SPLASH_DESC"
    /**
     * The key is "VERSION" without the SPLASH_ prefix, so it reads whatever entry is stored under
     * that bare word.
     */
    const val SPLASH_VERSION = "VERSION"

    const val SPLASH_IMMEDIATE_UPDATE_NEW_APP_IS_READY = "SPLASH_IMMEDIATE_UPDATE_NEW_APP_IS_READY"
    const val SPLASH_IMMEDIATE_UPDATE_RESTART = "SPLASH_IMMEDIATE_UPDATE_RESTART"

    const val SOCIAL_MEDIA_COMMUNICATION_HISTORY_SEARCH_APP = "SOCIAL_MEDIA_COMMUNICATION_HISTORY_SEARCH_APP"                       // "Search app"

    const val SOMETHING_WENT_WRONG = "SOMETHING_WENT_WRONG"             // "Something went wrong."
    const val SPLASH_HOURS = "SPLASH_HOURS"             // "hours"
    const val SPLASH_HOUR = "SPLASH_HOUR"             // "hour"

    // Reward Subscription
    const val SUBSCRIPTION_TRANSACTION_CODE = "SUBSCRIPTION_TRANSACTION_CODE"   // .Transaction code:
    const val SUBSCRIPTION_EXPIRED_ERROR = "SUBSCRIPTION_EXPIRED_ERROR"   // .Your subscription is expired
    const val SUBSCRIPTION_DISCOUNT_FROM_NEXT_PAYMENT = "SUBSCRIPTION_DISCOUNT_FROM_NEXT_PAYMENT"   // .Discount from your next payment
    const val SUBSCRIPTION_GOOGLE_PLAY = "SUBSCRIPTION_GOOGLE_PLAY"   // .Google Play
    const val SUBSCRIPTION_STRIPE = "SUBSCRIPTION_STRIPE"   // .Stripe
    const val SUBSCRIPTION_SUBSCRIPTION_DATE = "SUBSCRIPTION_SUBSCRIPTION_DATE"   // .Subscription Date:
    const val SUBSCRIPTION_SUBSCRIPTION_NOT_FOUND = "SUBSCRIPTION_SUBSCRIPTION_NOT_FOUND"   // .Subscription not found.
    const val SUBSCRIPTION_HOURS_LEFT_IN_MEMBERSHIP = "SUBSCRIPTION_HOURS_LEFT_IN_MEMBERSHIP"   // .hours left in the membership
    /**
     * Like the other remaining-time keys below, the noted text holds only the unit words. The
     * numbers are placed around it where the label is shown.
     */
    const val SUBSCRIPTION_DAYS_HOURS_LEFT_IN_MEMBERSHIP = "SUBSCRIPTION_DAYS_HOURS_LEFT_IN_MEMBERSHIP"   // .days hours left in the membership
    const val SUBSCRIPTION_MINUTES_LEFT_IN_MEMBERSHIP = "SUBSCRIPTION_MINUTES_LEFT_IN_MEMBERSHIP"   // .minutes left in the membership
    const val SUBSCRIPTION_HOURS_LEFT_IN_TRAIL_EXPIRE = "SUBSCRIPTION_HOURS_LEFT_IN_TRAIL_EXPIRE"   // .hours left in the trial
    const val SUBSCRIPTION_DAYS_HOURS_LEFT_IN_TRAIL_EXPIRE = "SUBSCRIPTION_DAYS_HOURS_LEFT_IN_TRAIL_EXPIRE"   // .days hours left in trial
    const val SUBSCRIPTION_DAYS_LEFT_IN_TRAIL_EXPIRE = "SUBSCRIPTION_DAYS_LEFT_IN_TRAIL_EXPIRE"   // .days left in trial
    const val SUBSCRIPTION_MINUTES_LEFT_IN_TRAIL_EXPIRE = "SUBSCRIPTION_MINUTES_LEFT_IN_TRAIL_EXPIRE"   // .minutes left in trial
    const val SUBSCRIPTION_YOU_HAVE_USED_YOUR_TRIAL_PERIOD = "SUBSCRIPTION_YOU_HAVE_USED_YOUR_TRIAL_PERIOD"   // .You have used your trial period. Please update your payment details to start a membership.
    const val SUBSCRIPTION_KIDO_SUBSCRIPTION_REQUIRED = "SUBSCRIPTION_KIDO_SUBSCRIPTION_REQUIRED"   // .Kido Subscription Required!
    const val TIME_MINUTES_AGO = "TIME_MINUTES_AGO"   // .minutes ago
    const val TIME_A_MINUTE_AGO = "TIME_A_MINUTE_AGO"   // .a minute ago
    const val TIME_MOMENTS_AGO = "TIME_MOMENTS_AGO"   // .moments ago
    const val TIME_AN_HOUR_AGO = "TIME_AN_HOUR_AGO"   // .an hour ago
    const val TIME_HOURS_AGO = "TIME_HOURS_AGO"   // .hours ago
    const val TIME_DAYS_AGO = "TIME_DAYS_AGO"   // .days ago
    const val SUBSCRIPTION_WILL_END_IN_REMAINING_DAYS = "SUBSCRIPTION_WILL_END_IN_REMAINING_DAYS"   // .Your subscription will end in remaining days
    const val SUBSCRIPTION_WILL_END_IN_REMAINING_HOURS_MIN = "SUBSCRIPTION_WILL_END_IN_REMAINING_HOURS_MIN"   // .Your subscription will end in remaining hours and min
    const val SUBSCRIPTION_WILL_END_IN_REMAINING_MIN = "SUBSCRIPTION_WILL_END_IN_REMAINING_MIN"   // .Your subscription will end in remaining min
    const val SUBSCRIPTION_AUTO_RENEW = "SUBSCRIPTION_AUTO_RENEW"   // .Your subscription will auto-renew and will be charged on
    const val SUBSCRIPTION_USER_CANCELED_PAYMENT_PROCESS = "SUBSCRIPTION_USER_CANCELED_PAYMENT_PROCESS"   // .User canceled payment process!
    /**
     * This key and SUBSCRIPTION_TRIAL_EXPIRED below differ by the order of two letters, so they
     * are separate keys with separate entries. Each screen reads whichever one it names.
     */
    const val SUBSCRIPTION_TRAIL_EXPIRED = "SUBSCRIPTION_TRAIL_EXPIRED"   // .Trial expired.
    /**
     * This key has no text noted beside it, so it and SUBSCRIPTION_TRAIL_EXPIRED above may carry
     * different wording.
     */
    const val SUBSCRIPTION_TRIAL_EXPIRED = "SUBSCRIPTION_TRIAL_EXPIRED"
    const val SUBSCRIPTION_END_OF_SUBSCRIPTION = "SUBSCRIPTION_END_OF_SUBSCRIPTION"   // .year
    const val SUBSCRIPTION_KIDO_UNLIMITED_DEVICE = "SUBSCRIPTION_KIDO_UNLIMITED_DEVICE"   // .unlimited devices
    const val SUBSCRIPTION_KIDO_UNLIMITED_DEVICES_DURATION_SUBSCRIPTION_TYPE = "SUBSCRIPTION_KIDO_UNLIMITED_DEVICES_DURATION_SUBSCRIPTION_TYPE"   // .Kido unlimited devices for a full
    const val SUBSCRIPTION_TRIAL_PERIOD_HAS_BEEN_UPDATED = "SUBSCRIPTION_TRIAL_PERIOD_HAS_BEEN_UPDATED"   // .trial period has been updated!
    const val SUBSCRIPTION_PREMIUM_MEMBERSHIP = "SUBSCRIPTION_PREMIUM_MEMBERSHIP"   // .Premium Membership
    const val SUBSCRIPTION_YOUR_NEW_TRIAL_PERIOD_IS_REMAINING_DAY = "SUBSCRIPTION_YOUR_NEW_TRIAL_PERIOD_IS_REMAINING_DAY"   // .Your new trial period is remaining.
    const val SUBSCRIPTION_YOUR_NEW_TRIAL_PERIOD_IS_REMAINING_DAYS = "SUBSCRIPTION_YOUR_NEW_TRIAL_PERIOD_IS_REMAINING_DAYS"   // .days
    const val SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED = "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"   // .Your subscription is expired!
    const val SUBSCRIPTION_DIALOG_TITLE = "SUBSCRIPTION_DIALOG_TITLE"    // .Kido Expired

    /**
     * The noted text starts at "Days", so a count is placed before it where the label is shown.
     * The key keeps the GAURANTEE spelling as written.
     */
    const val SUBSCRIBTION_PLAN_DAYS_MONEY_BACK_GAURANTEE = "SUBSCRIBTION_PLAN_DAYS_MONEY_BACK_GAURANTEE"   // .Days 100% Money Back Guarantee
    const val SUBSCRIBE_LOCATE_FAMILY = "SUBSCRIBE_LOCATE_FAMILY"   // .Locate family in safe zones
    const val SUBSCRIBE_REPORTS_ALERTS_SOS = "SUBSCRIBE_REPORTS_ALERTS_SOS"   // .Reports alerts and SOS messages
    const val SUBSCRIBE_FILTER_CONTENT_APPS = "SUBSCRIBE_FILTER_CONTENT_APPS"   // .Filter content in Apps
    const val SUBSCRIBE_MANUAL_SCREENSHOT = "SUBSCRIBE_MANUAL_SCREENSHOT"   // .Manual screenshot
    const val SUBSCRIBE_MONITOR_ACTIVITY = "SUBSCRIBE_MONITOR_ACTIVITY"   // .Monitor activity within apps
    const val SUBSCRIBE_TEXT_DETECTION_IN_SOCIAL_MEDIA = "SUBSCRIBE_TEXT_DETECTION_IN_SOCIAL_MEDIA"   // .Text detection in social media
    const val SUBSCRIBE_TRACK_CALLS_SMS = "SUBSCRIBE_TRACK_CALLS_SMS"   // .Track calls and SMS
    const val SUBSCRIBE_NUDITY_DETECTION = "SUBSCRIBE_NUDITY_DETECTION"   // .Nudity detection in social media

    const val TIME_LIMIT = "TIME_LIMIT"   // .Time limits
    const val TIME_SUPERVISION_ALLOW_AND_WARN_THE_CHILD = "TIME_SUPERVISION_ALLOW_AND_WARN_THE_CHILD"   // .Allow, but warn the child
    const val TIME_SUPERVISION_ALLOW_AND_MONITOR_THE_CHILD = "TIME_SUPERVISION_ALLOW_AND_MONITOR_THE_CHILD"   // .Allow and monitor the child
    const val TIME_SUPERVISION_BLOCK_WEB_APPS = "TIME_SUPERVISION_BLOCK_WEB_APPS"   // .Block web and apps
    const val TIME_SUPERVISION_ADD_TIME_INTERVAL = "TIME_SUPERVISION_ADD_TIME_INTERVAL"   // .Add time interval
    const val TIME_SUPERVISION_BOTTOM_SHEET_ADD_TIME_INTERVAL_TITLE = "TIME_SUPERVISION_BOTTOM_SHEET_ADD_TIME_INTERVAL_TITLE"   // .Add time interval
    const val TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS = "TIME_SUPERVISION_APPLY_TO_THE_ALL_DAYS"   // .Apply to the following days
    const val TIME_EXTENSION_PLEASE_ENTER_THE_REASON = "TIME_EXTENSION_PLEASE_ENTER_THE_REASON"   // .Please enter the reason.
    const val TIME_EXTENSION_YOUR_REQUEST_HAS_BEEN_SENT = "TIME_EXTENSION_YOUR_REQUEST_HAS_BEEN_SENT"   // .Your request has been sent.
    const val TIME_EXTENSION_REASON = "TIME_EXTENSION_REASON"   // .Reason?
    const val TIME_EXTENSION_ENTER_YOUR_REASON = "TIME_EXTENSION_ENTER_YOUR_REASON"   // .Enter your reason
    const val TIME_EXTENSION_BTN_CONTINUE = "TIME_EXTENSION_BTN_CONTINUE"   // .Continue
    const val TIME_EXTENSION_BTN_OKAY = "TIME_EXTENSION_BTN_OKAY"
    const val TIME_EXTENSION_SELECT_PAUSE_TIMEFRAME = "TIME_EXTENSION_SELECT_PAUSE_TIMEFRAME"   // .Select the timeframe
    const val TIME_EXTENSION_ASK_PARENT_FOR_TIME = "TIME_EXTENSION_ASK_PARENT_FOR_TIME"   // .For how many timeframe?
    /**
     * These are text keys for labels only. The durations in the names are not numbers the code can
     * read from here.
     */
    const val TIME_EXTENSION_1H = "TIME_EXTENSION_1H"   // .1h
    const val TIME_EXTENSION_30MIN = "TIME_EXTENSION_30MIN"
    const val TIME_EXTENSION_2H = "TIME_EXTENSION_2H"   // .2h
    const val TIME_EXTENSION_3H = "TIME_EXTENSION_3H"   // .3h
    const val TIME_EXTENSION_HOUR_PER_MAX = "TIME_EXTENSION_HOUR_PER_MAX"   // .Hour(s) per week max
    const val TIME_EXTENSION_GOT_IT = "TIME_EXTENSION_GOT_IT"   // .Got it!
    const val TIME_EXTENSION_ACCEPT_REQUEST = "TIME_EXTENSION_ACCEPT_REQUEST"   // .Accept request
    const val TIME_EXTENSION_REJECT_REQUEST = "TIME_EXTENSION_REJECT_REQUEST"   // .Reject request
    const val TIME_EXTENSION_YOUR_SUBSCRIPTION_EXPIRED = "TIME_EXTENSION_YOUR_SUBSCRIPTION_EXPIRED"
    const val TIME_EXTENSION_MIN = "TIME_EXTENSION_MIN"   // .min
    const val TIME_EXTENSION_ZERO = "TIME_EXTENSION_ZERO"
    /**
     * Two keys in this group are spelled EXTENSTION, while the rest use EXTENSION. An entry under
     * the other spelling would not be found.
     */
    const val TIME_EXTENSTION_HEADER = "TIME_EXTENSTION_HEADER"   // .Do you need more time on your device?
    const val TIME_EXTENSTION_I_NEED = "TIME_EXTENSTION_I_NEED"   // .I need
    const val TIME_EXTENSION_REQUEST_ACCEPTED_MESSAGE = "TIME_EXTENSION_REQUEST_ACCEPTED_MESSAGE"   // .Your request has been granted.
    const val TIME_EXTENSION_REQUEST_REJECT_MESSAGE = "TIME_EXTENSION_REQUEST_REJECT_MESSAGE"   // .Your request has been denied.
    const val TIME_EXTENSION_REQUEST_HEADER = "TIME_EXTENSION_REQUEST_HEADER"   // .Do you need more time?
    const val SWIPE_FOR_QUICK_GUIDE = "SWIPE_FOR_QUICK_GUIDE"
    /**
     * This holds the same key string as SUBSCRIBTION_PLAN_PER_MONTH_PRICE_WITH_DATE, so both
     * constants return one shared entry. Changing the text for one screen changes it for the
     * other, unless this value is given its own key.
     */
    const val SUBSCRIBTION_PLAN_PER_MONTH_DAY = "SUBSCRIBTION_PLAN_PER_MONTH_PRICE_WITH_DATE"
    const val SUPERVISION_ENABLE_ERROR = "SUPERVISION_ENABLE_ERROR"

}
