/*
 * On each snapshot of a device-status document, maps its fields to DeviceStatusModel through a
 * Gson JSON round trip, stores the resulting language in the shared reference, and reports it to
 * the callback.
 */
package com.elrilin.app.utils

import android.content.Context
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import kotlin.jvm.internal.Ref

class ParentLanguageListener(
    private val language: Ref.ObjectRef<String>,
    private val context: Context,
    private val callback: (String) -> Unit
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            val checkExpiry: DeviceStatusModel? =
                Gson().fromJson(Gson().toJson(snapshot.data), DeviceStatusModel::class.java)
            if (checkExpiry != null) {
                // The lowercased languageId is used first, then the session language, then "en". A
                // missing document or failed mapping keeps the previous value.
                language.element =
                    checkExpiry.languageId?.lowercase() ?: SessionManager.getInstance(context)?.language
                            ?: "en"
            }
        }
        // Runs on every snapshot, passing "en" while the reference is still null.
        callback(language.element ?: "en")
    }
}
