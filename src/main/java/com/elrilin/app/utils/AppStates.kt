/*
 * Holds app-wide mutable state as companion-object fields, so any code in the process reads and
 * writes the same values without an instance. These include the selected kid and device, the
 * geofence being edited, location tracking and the pending settings request models. logout() puts
 * most of them back to their starting values.
 */
package com.elrilin.app.utils

import android.location.Location
import com.elrilin.app.apiclient.domain.model.parent.ManageNotificationModelRequest
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.parent.ResultWebCategory
import com.elrilin.app.apiclient.domain.model.parent.ScreenshotSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.TimeSupervisionModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateLocationGeoFenceModelRequest
import com.elrilin.app.apiclient.domain.model.parent.VideoNudititySettingModelRequest

class AppStates {
    companion object {

        var KID_NAME = ""

        /**
         * The property's generated setter already has the JVM signature
         * setSELECTED_DEVICE(String), so the function below is renamed to putSELECTED_DEVICE for
         * the JVM to avoid a clash, while Kotlin callers still call it as setSELECTED_DEVICE.
         */
        var SELECTED_DEVICE = ""

        /** The same value for the callers that set it by this name. */
        @JvmName("putSELECTED_DEVICE")
        fun setSELECTED_DEVICE(device: String) {
            SELECTED_DEVICE = device
        }

        /** Whether an interstitial ad is to be shown before a set-rule screen opens. */
        var showInterstitialAd = false

        var HOME_SELECTED_DEVICE_ID = 0

        var IS_SYNCING = false

        var SELECTED_KID_ID = 0

        var HOME_SELECTED_KID_NAME = ""

        /**
         * Starts as an empty list, but logout() sets it to null, so readers must handle both null
         * and empty.
         */
        var ALL_KID_LIST: List<ResultKidList?>? = ArrayList<ResultKidList>()

        var ALL_CATEGORY_LIST: ArrayList<ResultWebCategory>? = ArrayList<ResultWebCategory>()

        var IS_DEVICE_SETTING_BLOCKED = 0

        var LATITUDE = 0.0

        var LONGITUDE = 0.0

        var ADDRESS_OF_GEOFENCE = ""

        var GEOFENCE_NAME = ""

        var timeSupervisionData = TimeSupervisionModelRequest()

        var updateLocationGeofencData = UpdateLocationGeoFenceModelRequest()

        /**
         * Keyed by an Int zone id, with a nullable Boolean per zone.
         */
        var notifiedZones = HashMap<Int, Boolean?>()

        var lastLocation: Location? = null

        val locationThreshold = 0.0001

        var currentLocation: Location? = null

        var currentZoneId: Int? = null

        var insideAnyZone: Boolean = false

        var IS_APP_MONITORING_ENABLE: Boolean = false

        var screenshotSettingData = ScreenshotSettingModelRequest()

        var updateSwitches = VideoNudititySettingModelRequest()

        var updateManageNotificationData = ManageNotificationModelRequest()

        var DEVICE_LIST_COUNT: Int = 0

        var kidDeviceList: ArrayList<ResultDeviceList> = ArrayList<ResultDeviceList>()

        var kidSize: Int = 0

        /**
         * Assigns fresh model objects and lists instead of clearing the old ones, so code still
         * holding an old reference keeps its old values. showInterstitialAd,
         * HOME_SELECTED_KID_NAME, ALL_CATEGORY_LIST, notifiedZones, the location and zone fields,
         * IS_APP_MONITORING_ENABLE and kidSize are not reset here.
         */
        fun logout() {
            KID_NAME = ""
            SELECTED_DEVICE = ""
            HOME_SELECTED_DEVICE_ID = 0
            IS_SYNCING = false
            SELECTED_KID_ID = 0
            ALL_KID_LIST = null
            IS_DEVICE_SETTING_BLOCKED = 0

            LATITUDE = 0.0
            LONGITUDE = 0.0
            ADDRESS_OF_GEOFENCE = ""
            GEOFENCE_NAME = ""

            timeSupervisionData = TimeSupervisionModelRequest()

            updateLocationGeofencData = UpdateLocationGeoFenceModelRequest()

            screenshotSettingData = ScreenshotSettingModelRequest()

            updateSwitches = VideoNudititySettingModelRequest()

            DEVICE_LIST_COUNT = 0

            updateManageNotificationData = ManageNotificationModelRequest()

            kidDeviceList = ArrayList<ResultDeviceList>()
        }
    }
}
