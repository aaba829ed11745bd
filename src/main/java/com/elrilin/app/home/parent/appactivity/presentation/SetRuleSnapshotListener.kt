/*
 * Applies a category status change to the stored rule document when its snapshot arrives. It
 * parses the snapshot into SetRuleDataModel and updates the matching app category and that
 * category's allowed apps. When a settings app is among them, it also sends a block-setting
 * request. Finally it writes the whole model back to the same reference.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import app.click.fragments.DeferredCallbackListener
import app.listeners2.RuleSaveOrMapLoadListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus

class SetRuleSnapshotListener(private val reference: DocumentReference,
                              private val status: UpdateWebAppCategoryStatus,
                              private val categoryStatus: Int,
                              private val category: String,
                              private val deviceId: Int,
                              private val fragment: AppActivityFragment): (DocumentSnapshot) -> Unit {


    override fun invoke(snapshot: DocumentSnapshot) {
        // A missing document leaves everything untouched and sends nothing.
        if (snapshot.exists()){
            // Round-tripping through JSON turns the raw map into the typed model.
            val mapDataString = Gson().toJson(snapshot.data)
            val setRulesData = Gson().fromJson(mapDataString.toString(), SetRuleDataModel::class.java)

            if (setRulesData.appsmonitoring?.appCategory.isNullOrEmpty().not()) {
                setRulesData.appsmonitoring?.appCategory?.forEach { categories ->
                    if (categories.id == status.categoryIds[0]) {
                        categories.considerAdminChanges = false
                        categories.categoryStatus = categoryStatus
                    }
                }
            }

            if (setRulesData.timesupervison?.allowedApps.isNullOrEmpty().not()) {
                setRulesData.timesupervison?.allowedApps?.forEach { i ->
                    if (i.category.equals(category,true)){
                        i.status = categoryStatus
                        if(i.app_name?.contains("com.android.settings",true) == true) {
                            setRulesData.blockSettings = SetRuleDataModel.BlockSettings(categoryStatus)
                            // A null kidId is sent as -1.
                            val blockSettingModelRequest = BlockSettingModelRequest(
                                116, "com.android.settings", deviceId, fragment.kidId ?: -1, categoryStatus
                            )
                            fragment.deviceSettingsViewModel.blockSetting(blockSettingModelRequest)
                        }
                    }
                }
            }
            // set overwrites the document, so fields the model does not map are lost. Failures go
            // to RuleSaveOrMapLoadListener along with the modified model.
            reference.set(setRulesData).addOnSuccessListener(DeferredCallbackListener({ },1)
            ).addOnFailureListener(
                RuleSaveOrMapLoadListener(reference, setRulesData))

        }
    }
}
