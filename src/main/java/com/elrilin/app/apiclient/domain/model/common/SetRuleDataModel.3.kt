package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import java.io.Serializable
import java.util.ArrayList

// Rule settings sent to and received from the API, with one nested data class per settings section.
class SetRuleDataModel : Serializable {

    @SerializedName("appsmonitoring")
    var appsmonitoring: Appsmonitoring? = null

    @SerializedName("copysettingsmenu")
    var copysettingsmenu: Copysettingsmenu? = null

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson uses it. A key
     * absent from the JSON keeps its default, such as "00:00", while an explicit JSON null stores
     * null.
     */
    data class SchoolTimeSetting(
        @SerializedName("socialAppsRestriction")
        var isSocialAppsRestriction: Int? = 0,
        @SerializedName("SundayStartTime")
        var SundayStartTime: String? = "00:00",
        @SerializedName("SundayEndTime")
        var SundayEndTime: String? = "00:00",
        @SerializedName("MondayStartTime")
        var MondayStartTime: String? = "00:00",
        @SerializedName("MondayEndTime")
        var MondayEndTime: String? = "00:00",
        @SerializedName("TuesdayStartTime")
        var TuesdayStartTime: String? = "00:00",
        @SerializedName("TuesdayEndTime")
        var TuesdayEndTime: String? = "00:00",
        @SerializedName("WednesdayStartTime")
        var WednesdayStartTime: String? = "00:00",
        @SerializedName("WednesdayEndTime")
        var WednesdayEndTime: String? = "00:00",
        @SerializedName("ThursdayStartTime")
        var ThursdayStartTime: String? = "00:00",
        @SerializedName("ThursdayEndTime")
        var ThursdayEndTime: String? = "00:00",
        @SerializedName("FridayStartTime")
        var FridayStartTime: String? = "00:00",
        @SerializedName("FridayEndTime")
        var FridayEndTime: String? = "00:00",
        @SerializedName("SaturdayStartTime")
        var SaturdayStartTime: String? = "00:00",
        @SerializedName("SaturdayEndTime")
        var SaturdayEndTime: String? = "00:00"
    ) : Serializable {
        /**
         * Labels the flag with its JSON key, socialAppsRestriction, rather than the property name
         * isSocialAppsRestriction. The other fields follow the data-class toString format.
         */
        override fun toString(): String {
            return "SchoolTimeSetting(socialAppsRestriction=$isSocialAppsRestriction, SundayStartTime=$SundayStartTime, SundayEndTime=$SundayEndTime, MondayStartTime=$MondayStartTime, MondayEndTime=$MondayEndTime, TuesdayStartTime=$TuesdayStartTime, TuesdayEndTime=$TuesdayEndTime, WednesdayStartTime=$WednesdayStartTime, WednesdayEndTime=$WednesdayEndTime, ThursdayStartTime=$ThursdayStartTime, ThursdayEndTime=$ThursdayEndTime, FridayStartTime=$FridayStartTime, FridayEndTime=$FridayEndTime, SaturdayStartTime=$SaturdayStartTime, SaturdayEndTime=$SaturdayEndTime)"
        }
    }

    /**
     * The limit times default to "" rather than null, so a key absent from the JSON reads as an
     * empty string.
     */
    data class AppLimit(
        @SerializedName("appLimitType")
        var appLimitType: Int? = 0,
        @SerializedName("YoutubeAppLimitTime")
        var YoutubeAppLimitTime: String? = "",
        @SerializedName("InstagramAppLimitTime")
        var InstagramAppLimitTime: String? = "",
        @SerializedName("WhatsAppLimitTime")
        var WhatsAppLimitTime: String? = "",
        @SerializedName("FacebookMessengerLimitTime")
        var FacebookMessengerLimitTime: String? = "",
        @SerializedName("OtherAppLimitTime")
        var OtherAppLimitTime: String? = ""
    ) : Serializable {
        override fun toString(): String {
            return "AppLimit(appLimitType=$appLimitType, YoutubeAppLimitTime=$YoutubeAppLimitTime, InstagramAppLimitTime=$InstagramAppLimitTime, WhatsAppLimitTime=$WhatsAppLimitTime, FacebookMessengerLimitTime=$FacebookMessengerLimitTime, OtherAppLimitTime=$OtherAppLimitTime)"
        }
    }

    data class DailyScreenTimeLimit(
        @SerializedName("ScreenTimeLimit")
        var screenTimeLimit: Int? = 0,
        @SerializedName("bedTime")
        var bedTime: String? = "",
        @SerializedName("goodMorningTime")
        var goodMorningTime: String? = ""

    ) : Serializable {
        override fun toString(): String {
            return "DailyScreenTimeLimit(screenTimeLimit=$screenTimeLimit, bedTime=$bedTime, goodMorningTime=$goodMorningTime)"
        }
    }

    /**
     * isAppMonitoringEnabled is the only Boolean switch here; the others are Int. Gson sets fields
     * by reflection, so a JSON null for appCategory is stored despite the non-null List type.
     */
    data class Appsmonitoring(
        @SerializedName("appMonitoringEnabled")
        var isAppMonitoringEnabled: Boolean? = false,
        @SerializedName("stopAppDeletion")
        var stopAppDeletion: Int? = 0,
        @SerializedName("blockOurPreselectedApp")
        var blockOurPreselectedApp: Int? = 0,
        @SerializedName("installNewApps")
        var installNewApps: Int? = 0,
        @SerializedName("ageRestrictions")
        var ageRestrictions: Int? = 0,
        @SerializedName("appCategory")
        var appCategory: List<AppAndWebCategory.Categories> = arrayListOf()
    ) : Serializable {
        override fun toString(): String {
            return "Appsmonitoring(isAppMonitoringEnabled=$isAppMonitoringEnabled, stopAppDeletion=$stopAppDeletion, blockOurPreselectedApp=$blockOurPreselectedApp, installNewApps=$installNewApps, ageRestrictions=$ageRestrictions, appCategory=$appCategory)"
        }
    }

    /**
     * The JSON key is the single letter "s" and must match it exactly.
     */
    data class Copysettingsmenu(
        @SerializedName("s")
        var s: String? = null
    ) : Serializable {
        override fun toString(): String {
            return "Copysettingsmenu(s=$s)"
        }
    }

    data class BlockSettings(
        @SerializedName("settingBlocked")
        var isSettingBlocked: Int? = 0
    ) : Serializable {
        override fun toString(): String {
            return "BlockSettings(isSettingBlocked=$isSettingBlocked)"
        }
    }

    /**
     * Each instance gets its own empty contacts list, so adding to one never changes another.
     */
    data class CallAndSmsMonitoring(
        @SerializedName("blockAdditionNewContact")
        var blockAdditionNewContact: Int? = 0,
        @SerializedName("contacts")
        var contacts: ArrayList<ContactModelItem> = arrayListOf(),
        @SerializedName("callSmsActivate")
        var callSmsActivate: Int? = 0,
        @SerializedName("allowMeToReadSMSContent")
        var allowMeToReadSMSContent: Int? = 0,
        @SerializedName("blockUnknownNumbers")
        var blockUnknownNumbers: Int? = 0,
        @SerializedName("monitorUnknownNumbers")
        var monitorUnknownNumbers: Int? = 0
    ) : Serializable {
        override fun toString(): String {
            return "CallAndSmsMonitoring(blockAdditionNewContact=$blockAdditionNewContact, contacts=$contacts, callSmsActivate=$callSmsActivate, allowMeToReadSMSContent=$allowMeToReadSMSContent, blockUnknownNumbers=$blockUnknownNumbers, monitorUnknownNumbers=$monitorUnknownNumbers)"
        }
    }

    /**
     * Coordinates default to 0.0 rather than null, so a location with no lat/long keys reads as
     * 0.0, 0.0.
     */
    data class CurrentLocationData(
        @SerializedName("latitude")
        var latitude: Double? = 0.0,
        @SerializedName("longitude")
        var longitude: Double? = 0.0,
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("locationTime")
        var locationTime: String? = ""
    ) : Serializable {
        override fun toString(): String {
            return "CurrentLocationData(latitude=$latitude, longitude=$longitude, address=$address, locationTime=$locationTime)"
        }
    }
}
