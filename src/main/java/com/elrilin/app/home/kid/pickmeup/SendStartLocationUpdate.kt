/*
 * Sends the same report as sendLocationUpdate for a start position: the address goes to the
 * session and to activity.updateLocation with a timestamp. The activity's kidAddress field is left
 * unchanged.
 */
package com.elrilin.app.home.kid.pickmeup

import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import kotlin.jvm.internal.Ref

suspend fun sendStartLocationUpdate(
    latitude: Double,
    longitude: Double,
    activity: PickMeUpActivity,
    addressRef: Ref.ObjectRef<String>
) {
    // store into session
    SessionManager.getInstance(activity)?.setKidCurrentAddress(addressRef.element)

    // use your common date formatter
    val currentTime = CommonFunctions.getCurrentDateInFormat("yyyy-MM-dd'T'HH:mm:ss")

    activity.updateLocation(latitude, longitude, addressRef.element, currentTime)
}
