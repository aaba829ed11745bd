/*
 * Looks up the address for the given coordinates and stores it in the shared reference, turning a
 * null result into an empty string. It then passes the coordinates to sendLocationUpdate on the
 * main thread.
 */
package com.elrilin.app.home.kid.pickmeup

import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun resolveAndSendAddress(
    latitude: Double,
    longitude: Double,
    activity: PickMeUpActivity,
    addressRef: Ref.ObjectRef<String>
) {
    val address = CommonFunctions.getAddressFromLatLng(activity, latitude, longitude)
    addressRef.element = address ?: ""

    // Back on the main thread for session and activity updates
    withContext(Dispatchers.Main) {
        sendLocationUpdate(latitude, longitude, activity, addressRef)
    }
}
