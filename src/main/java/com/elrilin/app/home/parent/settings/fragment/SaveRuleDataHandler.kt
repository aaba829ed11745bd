/*
 * Handles a fetched rule document for a child. It switches SOS settings on, writes the given phone
 * number and primary code, and saves the model to the child's SetRuleDataModel document in
 * Firestore. If the snapshot exists, its stored data is rebuilt into a SetRuleDataModel through
 * Gson and updated. If it does not, the fragment's in-memory setRuleDataModel is updated and saved
 * instead. Both paths pass the given reference to their failure listeners. Only the second path
 * also registers a success listener.
 */
package com.elrilin.app.home.parent.settings.fragment

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragmentListener
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DualModeCallback
import com.elrilin.app.home.parent.dashboard.presentation.fragment.RuleSaveFailureListener

class SaveRuleDataHandler(
    private val phoneNo: String,
    private val phoneCode: String,
    private val firestore: FirebaseFirestore,
    private val childId: Int,
    private val fragment: AccountSettingFragment,
    private val reference: DocumentReference
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // An existing document is the base, so stored fields other than the SOS ones are written
        // back as they were read.
        if (snapshot.exists()) {
            // Snapshot data is a map. Serializing it to JSON and parsing it back converts it into
            // the typed model.
            val json = Gson().toJson(snapshot.data)
            val model = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
            // If status is null, sosSettingsEnabled stays unset and null is assigned back.
            val status = model?.setRulesActiveInActiveStatus
            status?.sosSettingsEnabled = true
            model?.setRulesActiveInActiveStatus = status
            model.sossettings?.phone_no = phoneNo
            model.sossettings?.newPhoneCodePrimarySos = phoneCode
            // Only fill the secondary code when none is stored yet
            if (model.sossettings?.newPhoneCodeSecondarySos.isNullOrEmpty()) {
                model.sossettings?.newPhoneCodeSecondarySos = phoneCode
            }
            // The collection name is the child id as text, so child 42 is written to collection
            // 42, document SetRuleDataModel.
            val getRule = firestore
                .collection(childId.toString()).document("SetRuleDataModel")
            // The set replaces the whole document with the updated model. On this path only
            // failure is observed, and DualModeCallback receives the reference and the model.
            val addRule = getRule.set(model)
            addRule.addOnFailureListener(
                DualModeCallback(
                    1,
                    reference,
                    model
                )
            )
        } else {
            // With no stored document, the fragment's current model is the base. Here the
            // secondary code is always overwritten with phoneCode, unlike the existing-document
            // path, which keeps a non-empty one.
            fragment.setRuleDataModel.sossettings?.phone_no = phoneNo
            fragment.setRuleDataModel.sossettings?.newPhoneCodePrimarySos = phoneCode
            fragment.setRuleDataModel.sossettings?.newPhoneCodeSecondarySos = phoneCode
            val status = fragment.setRuleDataModel.setRulesActiveInActiveStatus
            status?.sosSettingsEnabled = true
            fragment.setRuleDataModel.setRulesActiveInActiveStatus = status
            // Same document path as the branch above: collection childId as text, document
            // SetRuleDataModel.
            val getRule = firestore
                .collection(childId.toString()).document("SetRuleDataModel")
            // Success reports back through SosSettingsLogFunction. Failure goes to
            // RuleSaveFailureListener with the same reference.
            getRule.set(fragment.setRuleDataModel)
                .addOnSuccessListener(
                    DashboardFragmentListener(
                        SosSettingsLogFunction(fragment),
                        2
                    )
                )
                .addOnFailureListener(
                    RuleSaveFailureListener(
                        reference,
                        fragment,
                        1
                    )
                )
        }
    }
}
