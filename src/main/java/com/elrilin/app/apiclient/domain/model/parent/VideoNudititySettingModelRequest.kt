/*
 * Holds a full set of settings for one device and kid as a mutable data class, so a caller can
 * start from defaults and change only the fields it needs.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * Every property has a default, so the no-argument constructor works. All Int settings start at 0
 * except is_email_notification and is_push_notification, which start at 1, and
 * is_push_notification alone cannot be null. As a data class, equals and copy cover every field,
 * and copy shares the same is_video_keywords list rather than duplicating it.
 */
data class VideoNudititySettingModelRequest(
    var deviceId: Int? = 0, // 0
    var install_new_apps: Int? = 0, // 0
    var is_block_addition_new_contact: Int? = 0, // 0
    var is_enable_supervision: Int? = 0, // 0
    var is_load_default_settings: Int? = 0, // 0
    var is_nudity_monitoring: Int? = 0, // 0
    var is_show_me_sms_content: Int? = 0, // 0
    var is_video_keywords: List<String>? = emptyList(),
    var is_video_monitoring: Int? = 0, // 0
    var kidId: Int? = 0, // 0
    var web_filtering_type: Int? = 0, // 0
    var is_monitor_all_apps: Int? = 0, // 0
    var web_safe_search: Int? = 0, // 0
    var web_supervision: Int? = 0, // 0
    var manage_notification: Int? = 0, // 0
    var is_email_notification: Int? = 1, // 1
    var is_push_notification: Int = 1, // 1
    var web_safe_search_youtube: Int? = 0, // 0
    var is_activate_monitoring: Int? = 0, // 0
    var is_supervise_web_activity: Int? = 0, // 0
    var age_restrictions: Int? = 0, // 0
    var stop_app_deletion: Int? = 0, // 0
    var enforce_safe_search_youtube: Int? = 0, // 0
    var enforce_safe_search_google: Int? = 0, // 0
    var enforce_safe_search_bing: Int? = 0, // 0
    var block_our_preselected_app: Int? = 0, // 0
    var nudity_detect_all: Int? = 0, // 0
    var delete_once_detect_nudity_only: Int? = 0, // 0
    var delete_once_detect_nudity_all: Int? = 0, // 0
    var block_source_app_of_nudity: Int? = 0,
    var tiktok_monitoring: Int? = 0,
    var smart_text_detection: Int? = 0,
    var social_media_communication: Int? = 0,
    var social_keystrokes_monitoring: Int? = 0,
    var is_gallery_monitoring: Int? = 0,
)
