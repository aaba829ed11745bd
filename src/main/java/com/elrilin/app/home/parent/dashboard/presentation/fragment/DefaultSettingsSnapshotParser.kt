/*
 * Turns a Firestore document snapshot into a settings model by converting its field map to JSON
 * and parsing that JSON with Gson, then writes the result into a shared ObjectRef that the caller
 * reads afterwards.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.DefaultSettingsModel
import kotlin.jvm.internal.Ref

/**
 * Parses an existing Firestore document into a [DefaultSettingsModel] and stores it in [result].
 */
class DefaultSettingsSnapshotParser(
    private val result: Ref.ObjectRef<DefaultSettingsModel>
) : (DocumentSnapshot) -> Unit {
    override fun invoke(dataSnapshot: DocumentSnapshot) {
        // A snapshot whose document does not exist leaves the ref's previous value unchanged.
        if (dataSnapshot.exists()) {
            val data = Gson().toJson(dataSnapshot.data)
            result.element = Gson().fromJson(data.toString(), DefaultSettingsModel::class.java)
        }
    }
}
