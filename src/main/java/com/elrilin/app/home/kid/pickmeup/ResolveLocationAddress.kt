/*
 * Resolves an address for the fix's coordinates into the shared reference, empty when none is
 * found, then runs checkKidLocation on the main thread. That call may start a second lookup if the
 * reference is still empty.
 */
package com.elrilin.app.home.kid.pickmeup

import android.location.Location
import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun resolveLocationAddress(
    location: Location,
    activity: PickMeUpActivity,
    addressRef: Ref.ObjectRef<String>
) {
    val address = CommonFunctions.getAddressFromLatLng(activity, location.latitude, location.longitude)
    addressRef.element = address ?: ""

    // Back on the main thread for session and UI updates
    withContext(Dispatchers.Main) {
        checkKidLocation(activity, location, addressRef)
    }
}
