package com.elrilin.app.home.parent.dashboard.presentation.fragment

import app.listeners2.RuleSaveFailureListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.kid.pickmeup.DispatchingSuccessListener
import com.elrilin.app.utils.TALogError
import kotlin.jvm.internal.Lambda

/**
 * Writes this managenotification into the "SetRuleDataModel" document of the collection named by
 * collectionId, whether or not that document exists yet.
 */
internal class RuleSnapshotHandler(private val managenotification: SetRuleDataModel.Managenotification, private val firestore: FirebaseFirestore, private val collectionId: Int, private val fragment: ManageNotificationFragment, private val reference: DocumentReference) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // Throws ClassCastException if result is not a DocumentSnapshot.
        val snapshot = result as DocumentSnapshot
        if (!snapshot.exists()) {
            // Document does not exist, so we need to create a new one with the Managenotification field set
            fragment.setRuleDataModel.apply {
                // When the document is missing, the fragment's own model is changed in place, so
                // the fragment keeps the new managenotification.
                this.managenotification = this@RuleSnapshotHandler.managenotification
                // Check null safety for setRulesActiveInActiveStatus
                val setRulesActiveInActiveStatus = this.setRulesActiveInActiveStatus
                    ?.apply {
                        // The flag is set only when a status object exists. A null status stays
                        // null and is written as null.
                        managenotificationEnabled = true
                    }
                // Ensure the updated SetRulesActiveInActiveStatus object is assigned back to the main model
                this.setRulesActiveInActiveStatus = setRulesActiveInActiveStatus
            }
            // set replaces the whole document with the fragment's model.
            firestore.collection(collectionId.toString())
                .document("SetRuleDataModel")
                .set(fragment.setRuleDataModel)
                .addOnSuccessListener(DispatchingSuccessListener(1, ManageNotificationLogLambda(fragment)))
                .addOnFailureListener(
                    SetRuleFailureListener3(
                        0,
                        reference,
                        this.fragment
                    )
                )
        } else {
            // Document exists, so we can simply update the Managenotification field
            val json = Gson().toJson(snapshot.data)
            // Round-trips the snapshot map through JSON to get a typed SetRuleDataModel.
            val setRuleDataModel =
                Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
            // Check for null and update the SetRulesActiveInActiveStatus
            val setRulesActiveInActiveStatus = setRuleDataModel?.setRulesActiveInActiveStatus
                ?.apply {
                    managenotificationEnabled  = true
                }
            // Apply the updated status back to the model (if it was null before, it might remain null)
            setRuleDataModel?.setRulesActiveInActiveStatus = setRulesActiveInActiveStatus

            setRuleDataModel.managenotification = this.managenotification
            TALogError("RULE FRAGMENT", "Manage Notification44 --->" + Gson().toJson(setRuleDataModel.managenotification))
            firestore.collection(collectionId.toString())
                .document("SetRuleDataModel")
                .set(setRuleDataModel)
                .addOnSuccessListener(
                    DispatchingSuccessListener(
                        1,
                        ManageNotificationAnalyticsLambda(setRuleDataModel, fragment)
                    )
                )
                .addOnFailureListener(RuleSaveFailureListener(reference, setRuleDataModel))
            // Logged as soon as set is issued, before either listener has run.
            TALogError("RULE FRAGMENT", "Manage Notification3 --->" + Gson().toJson(setRuleDataModel))
        }
    }
}
