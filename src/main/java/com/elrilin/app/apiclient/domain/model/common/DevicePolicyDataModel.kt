/*
 * Holds one device policy as Gson reads it from JSON, with each property bound by @SerializedName
 * to a fixed JSON key rather than to its Kotlin name. Most fields are lists of nested policy
 * records or of package-name strings. The screenshot and social-media settings are single nullable
 * objects taken from SetRuleDataModel. Because every constructor parameter has a default, Kotlin
 * generates a no-argument constructor, so keys missing from the JSON keep their empty lists or
 * default settings objects.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ScreenshotsSettings
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.Socialmediacommunication
import java.io.Serializable

/**
 * All twenty properties are var, so Gson and callers can replace them after construction. The
 * data-class copy is shallow, so a copy shares the same list instances as the original. Java
 * serialization of an instance succeeds only if every nested record type is Serializable too.
 */
data class DevicePolicyDataModel(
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

) : Serializable
