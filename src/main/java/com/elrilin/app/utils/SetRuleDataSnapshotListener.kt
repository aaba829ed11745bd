/*
 * Firestore snapshot callback that converts the rule document to SetRuleDataModel and removes
 * every allowed app matching packageName from timesupervison. It then saves the model back under
 * the device id held in the shared reference. A missing document is only logged.
 */
package com.elrilin.app.utils

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import kotlin.jvm.internal.Ref

class SetRuleDataSnapshotListener(
    private val kidDeviceId: Ref.ObjectRef<String>, private val packageName: String
) : (DocumentSnapshot) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(document: DocumentSnapshot) {
        if (document.exists()) {

            var setRuleFireStoreData = Gson().toJson(document.data)
            var model = Gson().fromJson(
                setRuleFireStoreData.toString(), SetRuleDataModel::class.java
            )

            // If timesupervison or its allowedApps is null, return@let skips the reassignment and
            // the model is saved unchanged.
            model?.timesupervison?.let {
                it.allowedApps =
                    model?.timesupervison?.allowedApps?.toMutableList()?.apply {
                        removeAll(
                            PackageNameFilter(
                                packageName
                            )
                        )
                    } as ArrayList<SetRuleDataModel.ResultBlockedPendingApp>? ?: return@let
            }
            Utility.saveSetRuleModelDataOnFirestore(setRuleDataModel = model!!, kidDeviceId.element)

        } else {
            TALogError("SetRuleDataModelFirestore", "No such document")
        }
    }
}
