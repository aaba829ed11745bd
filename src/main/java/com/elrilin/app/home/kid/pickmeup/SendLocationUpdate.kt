/*
 * Saves the resolved address to the session and to the activity, stamps the current time as a
 * yyyy-MM-dd'T'HH:mm:ss string, and reports the coordinates, address and time through
 * activity.updateLocation.
 */
package com.elrilin.app.home.kid.pickmeup

import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.SessionManager
import kotlin.jvm.internal.Ref

suspend fun sendLocationUpdate(
    latitude: Double,
    longitude: Double,
    activity: PickMeUpActivity,
    addressRef: Ref.ObjectRef<String>
) {
    // store into session and model
    SessionManager.getInstance(activity)?.setKidCurrentAddress(addressRef.element)
    activity.kidAddress = addressRef.element ?: ""

    // use your common date formatter
    val currentTime = CommonFunctions.getCurrentDateInFormat("yyyy-MM-dd'T'HH:mm:ss")

    activity.updateLocation(latitude, longitude, addressRef.element, currentTime)
}
