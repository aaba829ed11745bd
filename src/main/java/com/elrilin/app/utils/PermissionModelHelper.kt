/*
 * Builds the tutorial content for one permission type by mapping a PermissionTypeEnum to a
 * PermissionTutorialDataModel. The model holds the type's numeric value, a title, description and
 * steps text looked up in the application's language map, a fixed string literal, and drawable
 * resources. Each call does its lookups through the Application singleton, so the text comes from
 * whatever language map is loaded at that moment. Types without a branch give null, so callers
 * must handle a missing tutorial.
 */
package com.elrilin.app.utils

import android.content.Context

import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.apiclient.domain.model.kid.PermissionTutorialDataModel

object PermissionModelHelper {
    /**
     * The result is chosen only by currentPermission, and the context parameter is never read.
     * Every text field is fetched by casting Application.applicationContext() to Application, so
     * the cast throws ClassCastException if that context is of another class. A new tutorial type
     * needs its own branch here, or it falls through to null.
     */
    fun navigateToPermissionDetails(context: Context, currentPermission: PermissionTypeEnum): PermissionTutorialDataModel? {
        return when (currentPermission) {

            PermissionTypeEnum.ACCESSIBILITY -> {
                // The model receives the enum's Int value (1 here), not the enum itself. If
                // languageMap is null or getLangValue returns null, the string template turns that
                // null into the literal text "null", so these fields are never Kotlin-null. The
                // title, description and steps keys must match the language map's keys exactly.
                PermissionTutorialDataModel(
                    PermissionTypeEnum.ACCESSIBILITY.value,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_ACCESSIBILITY_TITLE")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_ACCESSIBILITY_DETAILED_DESCRIPTION")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_ACCESSIBILITY_STEPS")?.trim()}",
                    "87PbC6s2HbE",
                    R.drawable.per_accesbility_permission,
                    R.drawable.per_sub_accessibility)
            }

            PermissionTypeEnum.DEVICE_ADMIN -> {
                // Same field order as the other branches: type value, title, detailed description,
                // steps, a fixed string, then the main drawable and a secondary drawable.
                PermissionTutorialDataModel(
                    PermissionTypeEnum.DEVICE_ADMIN.value,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_DEVICE_ADMIN_TITLE")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_DEVICE_ADMIN_DETAILED_DESCRIPTION")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_DEVICE_ADMIN_STEPS")?.trim()}",
                    "hQLdns65Iy8",
                    R.drawable.per_admin,
                    R.drawable.per_sub_access_admin)
            }

            PermissionTypeEnum.APP_USAGES -> {
                // The title key here is PERMISSIONS_APP_USAGE_ACCESS, not a PERMISSION_..._TITLE
                // key, so renaming keys by pattern would break this lookup.
                PermissionTutorialDataModel(
                    PermissionTypeEnum.APP_USAGES.value,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSIONS_APP_USAGE_ACCESS")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_APP_USAGES_DETAILED_DESCRIPTION")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_APP_USAGES_STEPS")?.trim()}",
                    "PgTPG4srizs",
                    R.drawable.per_app_usage,
                    R.drawable.per_sub_data_access
                )
            }

            PermissionTypeEnum.DISPLAY_OVER_OTHER_APPS -> {
                PermissionTutorialDataModel(
                    PermissionTypeEnum.DISPLAY_OVER_OTHER_APPS.value,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_DISPLAY_OTHER_OTHER_APPS_TITLE")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_DISPLAY_OTHER_OTHER_APPS_DETAILED_DESCRIPTION")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_DISPLAY_OTHER_OTHER_APPS_STEPS")?.trim()}",
                    "ZMp658o54T0",
                    R.drawable.per_display_over,
                    R.drawable.per_sub_display_over_app)
            }

            PermissionTypeEnum.LOCATION -> {
                // This is the only branch that passes a third drawable, so the model's constructor
                // must accept either two or three image resources.
                PermissionTutorialDataModel(
                    PermissionTypeEnum.LOCATION.value,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("LOCATION_SETTINGS_TITLE")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_LOCATION_DETAILED_DESCRIPTION")?.trim()}" ,
                    "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_LOCATION_TITLE_STEPS")?.trim()}",
                    "0Sf-MG_CCeU",
                    R.drawable.per_location,
                    R.drawable.per_sub_location,
                    R.drawable.per_sub_location_1
                )
            }

            PermissionTypeEnum.BATTERY_OPTIMISATION -> {

                // Built for value 6; the text keys follow the PERMISSION_BATTERY_OPTIMISATION_
                // prefix.
                PermissionTutorialDataModel(
                PermissionTypeEnum.BATTERY_OPTIMISATION.value,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_BATTERY_OPTIMISATION_TITLE")?.trim()}" ,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_BATTERY_OPTIMISATION_DETAILED_DESCRIPTION")?.trim()}" ,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_BATTERY_OPTIMISATION_STEPS")?.trim()}",
                "tL6r4pYOX-8",
                R.drawable.per_battery_optimization,
                R.drawable.per_sub_battery)
            }
            PermissionTypeEnum.NOTIFICATIONS -> {
                // The title key PERMISSIONS_NOTIFICATION has no _TITLE suffix, unlike the
                // description and steps keys.
                PermissionTutorialDataModel(
                PermissionTypeEnum.NOTIFICATIONS.value,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSIONS_NOTIFICATION")?.trim()}" ,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_NOTIFICATION_DETAILED_DESCRIPTION")?.trim()}" ,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_NOTIFICATION_STEPS")?.trim()}",
                "_8N9E8cB8uk",
                R.drawable.per_access_notication,
                R.drawable.per_sub_notification)
            }

            PermissionTypeEnum.VPN -> {

                    // The description and steps keys come from LanguageConstant rather than string
                    // literals, so changing those constants changes this lookup too.
                    PermissionTutorialDataModel(
                        PermissionTypeEnum.VPN.value,
                        "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSIONS_VPN")?.trim()}",
                        "${(Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.PERMISSION_VPN_DETAILED_DESCRIPTION)?.trim()}",
                        "${(Application.applicationContext() as Application).languageMap?.getLangValue(LanguageConstant.PERMISSION_VPN_STEPS)?.trim()}",
                        "BILZPKtEAgk",
                        R.drawable.per_vpn,
                        R.drawable.per_sub_vpn)
            }


            PermissionTypeEnum.STORAGE -> {
                // Built for value 9. The description key uses the PERMISSIONS_STORAGE prefix,
                // while the steps key is PERMISSION_SCREEN_RECORDING_STEPS.
                PermissionTutorialDataModel(
                PermissionTypeEnum.STORAGE.value,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSIONS_STORAGE")?.trim()}" ,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSIONS_STORAGE_DESC")?.trim()}" ,
                "${(Application.applicationContext() as Application).languageMap?.getLangValue("PERMISSION_SCREEN_RECORDING_STEPS")?.trim()}",
                "2WKUnieEfjs",
                R.drawable.per_screen_recording,
                R.drawable.per_sub_screen_rec)
            }
            else -> {
                // Reached for MIUI_DISPLAY_POPUP_WINDOW, OPTIONAL_PERMISSION and PERMISSION_DONE,
                // the three enum entries without a branch above.
                null
            }
        }
    }


}
