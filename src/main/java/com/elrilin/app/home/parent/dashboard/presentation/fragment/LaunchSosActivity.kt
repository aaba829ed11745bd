/*
 * Starts SosActivity for an alert shown on the child details dashboard. It first resolves a
 * readable address from the alert's coordinates, then copies the alert fields into intent extras.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.Intent
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.sos.SosActivity
import com.elrilin.app.utils.CommonFunctions

suspend fun launchSosActivity(
    dashboard: ChildDetailsDashboard,
    dashboardData: DashboardAlertData
) {
    // The address lookup runs only when kidLatitude is non-null, non-empty and does not contain
    // the text null or NaN; otherwise, or when the lookup returns null, kidLocation is an empty
    // string. Longitude is not checked and becomes 0.0 when null.
    val activeLocation =
        if (!(null == dashboardData.kidLatitude || dashboardData.kidLatitude?.isEmpty() == true ||
                    dashboardData.kidLatitude?.contains("null") == true || dashboardData.kidLatitude?.contains(
                "NaN"
            ) == true)
        ) CommonFunctions.getAddressFromLatLng(
            dashboard.requireActivity(),
            dashboardData.kidLatitude?.toDouble() ?: 0.0,
            dashboardData.kidLongitude?.toDouble() ?: 0.0
        ) ?: "" else ""

    val sosServiceIntent = Intent(dashboard.requireActivity(), SosActivity::class.java)
    sosServiceIntent.putExtra("notificationType", "166")
    // String templates turn a null field into the text null, so each of these extras is always
    // present as a string.
    sosServiceIntent.putExtra("kidName", "${dashboardData.childName}")
    sosServiceIntent.putExtra("kidId", "${dashboardData.kidId}")
    sosServiceIntent.putExtra("kidDevice", "${dashboardData.deviceName}")
    sosServiceIntent.putExtra("kidGender", "${dashboardData.gender}")
    sosServiceIntent.putExtra("kidImage", "${dashboardData.image}")
    sosServiceIntent.putExtra("kidLatitude", "${dashboardData.kidLatitude}")
    sosServiceIntent.putExtra("kidLongitude", "${dashboardData.kidLongitude}")
    sosServiceIntent.putExtra("kidLocation", activeLocation)
    sosServiceIntent.putExtra("kidAddress", "${dashboardData.address}")
    sosServiceIntent.putExtra("kidSosTime", "${dashboardData.sosTime}")
    sosServiceIntent.putExtra("kidDeviceId", "${dashboardData.deviceId}")
    // kidType is the only extra sent as an Int; every other extra here is a String.
    sosServiceIntent.putExtra("kidType", 0)
    sosServiceIntent.putExtra("kidGeoFenceEnabled", "${dashboardData.is_set_geofence_enabled}")
    // With CLEAR_TOP plus SINGLE_TOP, an SosActivity already in the task has the activities above
    // it cleared and receives this intent through onNewIntent instead of a second instance being
    // created.
    sosServiceIntent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    dashboard.requireActivity().startActivity(sosServiceIntent)
}
