/*
 * Handles a device-list JSON response. It parses the response into a device list, finds the
 * position of the requested device, and navigates from the given fragment to one of four
 * destinations chosen by type. The list is passed as JSON and the index as a decimal string,
 * together with the kid, label or position where the destination takes them. An error is only
 * logged, so no navigation happens.
 */
package com.elrilin.app.home.parent.notification.presentation

import androidx.navigation.fragment.findNavController
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.parent.DeviceListResponseModel
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.safeNavigate
import org.json.JSONObject

/**
 * type selects the destination (1 to 4); label and position may be null and are replaced by
 * defaults.
 */
class NavigateWithDeviceListListener(
    private val deviceId: Int?,
    private val type: Int?,
    private val fragment: ParentNotificationFragment,
    private val kid: ResultKidList,
    private val label: String?,
    private val position: Int?
) : JSONObjectRequestListener {
    override fun onResponse(response: JSONObject) {
        val model = Gson().fromJson<DeviceListResponseModel>(
            response.toString(), DeviceListResponseModel::class.java
        )
        // Index of the first device matching deviceId, 0 when none matches
        var deviceIndex = 0
        // any stops at the first match, so later devices with the same ID are ignored; a null
        // result leaves the index at 0. Example: IDs [5, 7, 7] with deviceId 7 give index 1.
        model.result?.let { list ->
            list!!.any { device ->
                if (device.ID == deviceId) {
                    deviceIndex = list!!.indexOf(device)
                    true
                } else {
                    false
                }
            }
        }

        // A null type or any value outside 1 to 4 falls through, and nothing is navigated.
        when (type) {
            // Only this destination and type 4 also receive the kid, serialized as JSON.
            1 -> fragment.findNavController().safeNavigate(
                ParentNotificationFragmentDirections.actionChildDetailToNudity(
                    Gson().toJson(kid),
                    Gson().toJson(model.result),
                    deviceIndex.toString(),
                    label ?: ""
                )
            )

            2 -> fragment.findNavController().safeNavigate(
                ParentNotificationFragmentDirections.actionChildDetailDashboardToGalleryHistoryFragment(
                    Gson().toJson(model.result),
                    deviceIndex.toString(),
                    label ?: ""
                )
            )

            3 -> fragment.findNavController().safeNavigate(
                ParentNotificationFragmentDirections.actionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
                    Gson().toJson(model.result),
                    deviceIndex.toString(),
                    label ?: ""
                )
            )

            // Type 4 ignores the device index and sends position instead, defaulting to 0 when
            // null.
            4 -> fragment.findNavController().safeNavigate(
                ParentNotificationFragmentDirections.actionParentTaskToTaskDetails(
                    Gson().toJson(model.result),
                    Gson().toJson(kid),
                    "",
                    true,
                    position?:0
                )
            )
        }
    }

    /**
     * Only logs the error under a fixed tag; the screen stays where it is.
     */
    override fun onError(anError: ANError) {
        TALogDebug("kid/uninstall-app error", anError.toString())
    }

}
