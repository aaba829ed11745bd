package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Missing from the first commit; written from its callers (the fields they read and set).
// The JSON keys are those of the rule switches the parent saves (VideoNudititySettingModelRequest).
data class ResultSetRule(
    var id: Int? = 0,
    var deviceId: Int? = 0,
    var install_new_apps: Int? = 0,
    var is_block_addition_new_contact: Int? = 0,
    var is_enable_supervision: Int? = 0,
    var is_set_geofence_enabled: Int? = 0,
    var is_load_default_settings: Int? = 0,
    var is_nudity_monitoring: Int? = 0,
    var is_show_me_sms_content: Int? = 0,
    var is_video_keywords: List<String>? = emptyList(),
    var is_video_monitoring: Int? = 0,
    var web_filtering_type: Int? = 0,
    var is_monitor_all_apps: Int? = 0,
    var web_safe_search: Int? = 0,
    var web_supervision: Int? = 0,
    var manage_notification: Int? = 0,
    var is_email_notification: Int? = 1,
    var is_push_notification: Int = 1,
    var web_safe_search_youtube: Int? = 0,
    var is_activate_monitoring: Int? = 0,
    var age_restrictions: Int? = 0,
    @SerializedName("stop_app_deletion") var stopAppDeletion: Int? = 0,
    @SerializedName("enforce_safe_search_youtube") var enforceSafeSearchYoutube: Int? = 0,
    @SerializedName("enforce_safe_search_google") var enforceSafeSearchGoogle: Int? = 0,
    @SerializedName("enforce_safe_search_bing") var enforceSafeSearchBing: Int? = 0,
    @SerializedName("block_our_preselected_app") var blockOurPreselectedApp: Int? = 0,
    var nudityBlock: Int? = 0,
    var sosNumbers: SosNumbers? = SosNumbers()
) : Serializable
