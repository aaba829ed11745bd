/*
 * Takes a new fix and the address found so far, and saves that address to the session. Once a
 * latitude is stored, it copies the session's coordinates and address onto the activity, shows the
 * address and sends the stored position rather than the fix. It then starts a background lookup
 * through resolveAndSendAddress only when the fix has nonzero coordinates and no address is known
 * yet.
 */
package com.elrilin.app.home.kid.pickmeup

import android.location.Location
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun checkKidLocation(
    activity: PickMeUpActivity,
    location: Location,
    addressRef: Ref.ObjectRef<String>
) {
    // This runs before the latitude check, so the session address is replaced even when nothing
    // else happens.
    SessionManager.getInstance(activity)?.setKidCurrentAddress(addressRef.element)

    // Only continue once a position is stored in the session
    if (!SessionManager.getInstance(activity)?.getLat().isNullOrEmpty()) {
        activity.currentLatitude = SessionManager.getInstance(activity)?.getLat()?.toDouble() ?: 0.0
        activity.currentLongitude = SessionManager.getInstance(activity)?.getLong()?.toDouble() ?: 0.0

        activity.kidAddress = SessionManager.getInstance(activity)?.getKidCurrentAddress() ?: ""
        activity.binding.txtAddress.setText(activity.kidAddress)
        activity.sendLocation(activity.currentLatitude, activity.currentLongitude)

        // Skip the address lookup unless both coordinates are set
        if (location.latitude == 0.0 || location.longitude == 0.0) {
            return
        }

        val latitude = CommonFunctions.formatLatitude(location.latitude.toString(), activity.applicationContext).toDouble()
        val longitude = CommonFunctions.formatLatitude(location.longitude.toString(), activity.applicationContext).toDouble()

        // Resolve the address only when none is known yet
        if (addressRef.element.isNullOrEmpty()) {
            // The lookup is launched in a new IO scope, so this function returns before it
            // finishes.
            CoroutineScope(Dispatchers.IO).launch {
                resolveAndSendAddress(
                    latitude,
                    longitude,
                    activity,
                    addressRef
                )
            }
        }
    }
}
