/*
 * Fetches the CurrentLocation document from the collection named after the kid device id and
 * returns the address the listener stored. await suspends until the get task finishes and throws
 * if the task fails.
 */
package com.elrilin.app.utils

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.getLocationByDeviceIdUsingFirestore(
    kidDeviceId: Int,
    tvAddress: TextView
): String {
    val locationAddress = Ref.ObjectRef<String>()
    locationAddress.element = ""

    FirestoreSingleton.getInstance()
        .collection(kidDeviceId.toString())
        .document("CurrentLocation")
        .get()
        .addOnSuccessListener(LocationAddressListener(locationAddress, kidDeviceId, tvAddress))
        .await()

    return locationAddress.element
}
