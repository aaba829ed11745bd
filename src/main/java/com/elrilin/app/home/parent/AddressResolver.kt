/*
 * Looks up the street address for the activity's latitude and longitude and shows it in the
 * address text view. resolve() stores the lookup in the shared Ref, using an empty string for
 * null, then switches to the main thread so AddressTextUpdater can set the view text.
 */
package com.elrilin.app.home.parent

import com.elrilin.app.utils.CommonFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class AddressResolver(
    private val activity: DirectionActivity, private val addressRef: Ref.ObjectRef<String>,
) {
    class AddressTextUpdater(
        private val activity: DirectionActivity,
        private val addressRef: Ref.ObjectRef<String>,
    ) {
        suspend fun update() {
            activity.binding.txtAddress.text = addressRef.element
        }
    }

    suspend fun resolve() {
        addressRef.element =
            CommonFunctions.getAddressFromLatLng(activity, activity.latitude, activity.longitude)
                ?: ""
        withContext(Dispatchers.Main) {
            AddressTextUpdater(activity, addressRef).update()
        }
    }
}
