/*
 * Marks allowed apps in the shared global rule data as blocked when the server lists them as
 * preselected for the child's device, then writes that rule data to Firestore. Session fields
 * supply the request headers and the device ID. Any exception from the request, the parsing or the
 * upload setup is logged and swallowed.
 */
package com.elrilin.app.receiver

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANResponse
import com.androidnetworking.common.Priority
import com.google.firebase.firestore.DocumentReference
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.PreBlockedAppsResponseModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.TALogDebug

internal suspend fun SessionManager.updatePreSelectedBlockedApps() {


    try {


        // The base URL comes from the backend.url system property, with the built-in address as
        // fallback, and the call waits synchronously for the JSON reply.
        val response: ANResponse<*> = AndroidNetworking.get(System.getProperty("backend.url", "https://api.parentalcontrol.example/api/") + "v1/kid/preselected-app")
            .addHeaders("Authorization", loginToken)
            .addHeaders("language", language)
            .addHeaders(
                "timezone_offset",
                CommonFunctions.getTimeZoneOffsetInMinut()
            )
            .addHeaders("version_code", "368")
            .addHeaders("roll_id", rollID.toString())
            .addQueryParameter("deviceId", deviceIDAssociatedWithChild.toString())
            .setPriority(Priority.LOW)
            .build()
            .executeForJSONObject()


        val preBlockedAppsResponseModel: PreBlockedAppsResponseModel =
            Gson().fromJson(
                response.result.toString(),
                PreBlockedAppsResponseModel::class.java
            )
        val resultList = preBlockedAppsResponseModel.result
        val resultMap =
            resultList?.associateBy { it.AppPackageName?.lowercase() } ?: emptyMap()
        val list = Application.globalSetRuleData?.timesupervison?.allowedApps
        // Allowed apps that the server lists as preselected become blocked
        list?.forEach { item ->
            var key = item.appPackageName?.lowercase()
            if ((key != null) && (resultMap.containsKey(key))) {
                item.status = AppStatus.BLOCKED.value
            }
        }

        // The device ID names the collection and SetRuleDataModel names the document; set replaces
        // that document with the whole rule object.
        val firestoreReference: DocumentReference =
            FirestoreSingleton.instance.collection(deviceIDAssociatedWithChild.toString())
                .document("SetRuleDataModel")
        var setRuleDataModel = Application.globalSetRuleData

        if (setRuleDataModel != null) {
            // The write completes asynchronously, so its failure is only logged by the listener
            // and never reaches the catch below.
            firestoreReference.set(setRuleDataModel)
                .addOnSuccessListener {
                }
                .addOnFailureListener { e ->
                    TALogDebug("Firestore", "Failed to update preselected apps: $e")
                }
        }


    } catch (e: Exception) {
        TALogDebug(
            "PreselectedAppsError",
            e.toString()
        )
    }
}
