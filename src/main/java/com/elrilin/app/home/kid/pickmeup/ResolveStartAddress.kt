/*
 * Resolves the start position's address into the shared reference, empty when the lookup returns
 * null. On the main thread it then passes the address to sendStartLocationUpdate, which saves it
 * and reports the position.
 */
package com.elrilin.app.home.kid.pickmeup

import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun resolveStartAddress(
    latitude: Double,
    longitude: Double,
    activity: PickMeUpActivity,
    addressRef: Ref.ObjectRef<String>
) {
    val address = CommonFunctions.getAddressFromLatLng(activity, latitude, longitude)
    addressRef.element = address ?: ""

    // Back on the main thread for session and activity updates
    withContext(Dispatchers.Main) {
        sendStartLocationUpdate(latitude, longitude, activity, addressRef)
    }
}
