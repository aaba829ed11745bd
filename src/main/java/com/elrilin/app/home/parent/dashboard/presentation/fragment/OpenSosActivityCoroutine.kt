/*
 * The function suspends during the address lookup, so the activity starts only after geocoding
 * finishes or is skipped. Both requireContext and requireActivity throw if the fragment is no
 * longer attached when they run.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.elrilin.app.home.kid.dashboard.domain.model.DashboardAlertData
import com.elrilin.app.home.parent.sos.SosActivity
import com.elrilin.app.utils.CommonFunctions

// Looks up the kid's address from the alert's coordinates (when they are usable),
// then opens SosActivity with the alert's details.
suspend fun openSosActivity(fragment: Fragment, data: DashboardAlertData) {
    // Stays empty when the latitude is unusable or the lookup returns null, and the empty string
    // is then sent as kidLocation.
    var kidAddress = ""

    // Only the latitude is screened here, and the text forms "null" and "NaN" are rejected in any
    // letter case. The longitude is parsed as given and falls back to 0.0 only when it is null.
    if (data.kidLatitude?.isNotEmpty() == true &&
        !data.kidLatitude.equals("null", false) &&
        !data.kidLatitude.equals("NaN", false)
    ) {
        CommonFunctions.getAddressFromLatLng(
            fragment.requireContext(),
            data.kidLatitude?.toDouble() ?: 0.0,
            data.kidLongitude?.toDouble() ?: 0.0
        )?.let {
            kidAddress = it
        }
    }

    // Calling toString on a nullable field sends the text "null" when the field is absent, so the
    // receiver sees "null" rather than a missing extra.
    val intent = Intent(fragment.requireActivity(), SosActivity::class.java).apply {
        putExtra("notificationType", "166")
        putExtra("kidName", data.childName.toString())
        putExtra("kidId", data.kidId.toString())
        putExtra("kidDevice", data.deviceName.toString())
        putExtra("kidGender", data.gender.toString())
        putExtra("kidImage", data.image.toString())
        putExtra("kidLatitude", data.kidLatitude.toString())
        putExtra("kidLongitude", data.kidLongitude.toString())
        putExtra("kidLocation", kidAddress)
        putExtra("kidAddress", data.address.toString())
        putExtra("kidSosTime", data.sosTime.toString())
        putExtra("kidDeviceId", data.deviceId.toString())
        putExtra("kidType", 0)
        putExtra(
            "kidGeoFenceEnabled",
            data.is_set_geofence_enabled.toString()
        )
        // Together these flags reuse an existing SosActivity instance that sits on top of the back
        // stack, clearing any activities above it, instead of stacking a new copy.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    fragment.requireActivity().startActivity(intent)
}
