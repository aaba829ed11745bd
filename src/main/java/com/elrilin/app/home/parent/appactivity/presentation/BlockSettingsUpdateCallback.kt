/*
 * Applies an allow or block toggle to a fetched Firestore rule document and writes the result
 * back. The snapshot is turned into a SetRuleDataModel, and the matching allowed app's status is
 * set. For the Android settings package, the block-settings field is also set and a request goes
 * out through the fragment's view model. Finally the whole model overwrites the referenced
 * document, with listeners attached for success and failure.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import app.listeners2.RuleSaveFailureListener
import app.listeners2.TaskSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus

/**
 * Callback invoked after a SetRuleDataModel is fetched from Firestore for
 * app status and block-settings toggles.
 */
class BlockSettingsUpdateCallback(
    private val statusCode: Int,
    private val packageName: String?,
    private val categoryId: Int?,
    private val fragment: AppActivityFragment,
    private val reference: DocumentReference,
) : (DocumentSnapshot) -> Unit {

    override fun invoke(document: DocumentSnapshot) {
        // A missing document is ignored, so nothing is changed or written.
        if (document.exists()) {
            // Gson turns the snapshot's field map into JSON and back so it fills
            // SetRuleDataModel's typed fields.
            val json = Gson().toJson(document.data)
            val model = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)

            // statusCode 0 means allowed and any other value means blocked; the package match
            // ignores case and only the first match changes.
            model.timesupervison?.allowedApps
                ?.firstOrNull { it.appPackageName.equals(packageName, ignoreCase = true) }
                ?.let { app ->
                    app.status = if (statusCode == 0) AppStatus.ALLOWED.value else AppStatus.BLOCKED.value
                }

            // Any package name containing the settings package text matches, ignoring case; a null
            // name skips this branch.
            if (packageName?.let {
                    it.contains("com.android.settings", ignoreCase = true)
                } == true
            ) {
                model.blockSettings = SetRuleDataModel.BlockSettings(
                    if (statusCode == 0) AppStatus.ALLOWED.value else AppStatus.BLOCKED.value
                )
                // Missing category or kid IDs fall back to 0.
                val blockSettingModelRequest = BlockSettingModelRequest(
                    116,
                    "com.android.settings",
                    categoryId ?: 0,
                    fragment.kidId ?: 0,
                    fragment.categoryStatus
                )
                fragment.deviceSettingsViewModel.blockSetting(blockSettingModelRequest)
            }

            // The write runs even when no app matched, saving the model as parsed.
            reference.set(model)
                .addOnSuccessListener(TaskSuccessListener(0, VoidToUnitLambda))
                .addOnFailureListener(RuleSaveFailureListener(reference, model))
        }
    }
}
