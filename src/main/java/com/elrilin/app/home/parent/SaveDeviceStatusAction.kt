/*
 * Writes the device status document with the given language id. An existing snapshot is read into
 * DeviceStatusModel and written back with only the language id replaced. A missing document is
 * created with battery percentage "100".
 */
package com.elrilin.app.home.parent

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel

internal class SaveDeviceStatusAction(
    private val languageId: String?,
    private val reference: DocumentReference
) : Function1<DocumentSnapshot, Unit> {
    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            // Converting the snapshot's data map to JSON and back fills the model's fields by
            // matching Gson names.
            val statusModel: DeviceStatusModel =
                Gson().fromJson(Gson().toJson(snapshot.getData()).toString(), DeviceStatusModel::class.java)
            statusModel.languageId = languageId
            reference.set(statusModel)
        } else {
            val statusModel = DeviceStatusModel()
            statusModel.batteryPercentage = "100"
            statusModel.languageId = languageId
            // Both branches use set, which overwrites the whole document.
            reference.set(statusModel)
        }
    }
}
