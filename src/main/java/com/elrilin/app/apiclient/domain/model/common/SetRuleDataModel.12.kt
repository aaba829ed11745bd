package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
 * keys missing from the JSON keep these defaults. The SerializedName keys must match the JSON
 * exactly; the property names can be renamed without changing the wire format. Implementing
 * Serializable also requires each list element type to be Serializable, or Java serialization
 * fails with NotSerializableException.
 */
data class SetRuleDataModel(
    @SerializedName("apppermissions"         ) var apppermissions         : ArrayList<Apppermissions>    = arrayListOf(),
    @SerializedName("rulesetconnectionstylesetting")
    var rulesetconnectionstylesetting: ArrayList<Rulesetconnectionstylesetting> = arrayListOf(),
    @SerializedName("safeBrowsingPolicy") var safeBrowsingPolicy: ArrayList<SafeBrowsingPolicy> = arrayListOf(),
    @SerializedName("can_not_close_app") var can_not_close_app: ArrayList<CanNotCloseAppResponse> = arrayListOf(),
    @SerializedName("screenshotsSettings"    ) var screenshotsSettings    : ScreenshotsSettings? = ScreenshotsSettings(),
    @SerializedName("launchtimepolicy") var launchtimepolicy: ArrayList<LaunchtimepolicyModel> = arrayListOf(),
    @SerializedName("tikTokPolicy") var tikTokPolicy: ArrayList<TikTokPolicy> = arrayListOf(),
    @SerializedName("rulesetsorder") var rulesetsorder: ArrayList<Rulesetsorder> = arrayListOf(),

    @SerializedName("googlechromeban") var googlechromeban: ArrayList<Googlechromeban> = arrayListOf(),
    @SerializedName("installrestriction") var installrestriction: ArrayList<Installrestriction> = arrayListOf(),
    @SerializedName("socialmediacommunication") var socialmediacommunication: Socialmediacommunication? = Socialmediacommunication(),
    @SerializedName("developerModeSettings") var developerModeSettings: ArrayList<DeveloperModeSettings> = arrayListOf(),
    @SerializedName("installment_plan") var installment_plan: ArrayList<InstallmentPlan> = arrayListOf(),
    @SerializedName("enabledListPackages") var enabledListPackages: ArrayList<String> = arrayListOf(),
    @SerializedName("ruleid") var ruleid: ArrayList<String> = arrayListOf(),
    @SerializedName("locations")                 var locations                : ArrayList<LocationsResponse>     = arrayListOf(),
    @SerializedName("allowedPackages"   )        var allowedPackages          : ArrayList<String>    = arrayListOf(),
    @SerializedName("bannedpackages"   )         var bannedpackages           : ArrayList<String>    = arrayListOf(),
    @SerializedName("smsapprovedphonenumbers"   ) var smsapprovedphonenumbers : ArrayList<String>    = arrayListOf(),
    @SerializedName("appsInstallPolicy"   ) var appsInstallPolicy : ArrayList<String>    = arrayListOf()

) : Serializable {

    // Each flag left out of the JSON reads as false, and socialEnabledPackages reads as an empty
    // list.
    data class Socialmediacommunication(
        @SerializedName("enableSocialMediaCommunicationMonitoring")
        var enableSocialMediaCommunicationMonitoring: Boolean? = false,
         @SerializedName("enableTickTokHistoryMonitoring")
        var enableTickTokHistoryMonitoring: Boolean? = false,
         @SerializedName("enableSocialKeyStrokesMonitoring")
        var enableSocialKeyStrokesMonitoring: Boolean? = false,
        @SerializedName("enableThreatDetectionOnSocialMediaMonitoring")
        var enableThreatDetectionOnSocialMediaMonitoring: Boolean? = false,
        @SerializedName("socialEnabledPackages")
        var socialEnabledPackages: List<String>? = emptyList()
    ): Serializable


    // The switches are Ints rather than Booleans. A missing switch defaults to 0, except
    // screenshots_allowmeread_text_or_send_alert, which is non-nullable and defaults to 1.
    data class ScreenshotsSettings(
        @SerializedName("screenshot_settings_enabled" ) var screenshot_settings_enabled : Int? = 0,
        @SerializedName("capture_when_new_app_install"   ) var capture_when_new_app_install   : Int? = 0,
        @SerializedName("capture_when_accessing_blocked_site")
        var capture_when_accessing_blocked_site: Int? = 0,
        @SerializedName("capture_when_badwords")
        var capture_when_badwords: Int? = 0,
        @SerializedName("capture_interval"    ) var capture_interval    : String? = "",
        @SerializedName("screenshotSmartTextDetection"    ) var screenshotSmartTextDetection    : Int? = 0,
        @SerializedName("screenshots_allowmeread_text_or_send_alert"    ) var screenshots_allowmeread_text_or_send_alert    : Int = 1
    ) : Serializable

}
