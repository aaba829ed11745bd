package com.elrilin.app.home.parent.dashboard.presentation.fragment

import app.sync.SetRuleTaskContinuation
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * Writes ruleModel to docRef and hands both refs to a failure listener.
 */
class RuleSaveCallback(
    private val ruleModel: SetRuleDataModel,
    private val docRef: DocumentReference,
    private val fallbackRef: DocumentReference
) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        // Throws unless the task result is a DocumentSnapshot.
        val previousSnapshot = any as DocumentSnapshot
        if (previousSnapshot.exists()) {
            // Converts the stored map to JSON and back to get a typed SetRuleDataModel.
            val previousRuleJson = Gson().toJson(previousSnapshot.data)
            val previousRule =
                Gson().fromJson(previousRuleJson.toString(), SetRuleDataModel::class.java)
            // Keeps the stored allowed apps and contacts so this write does not erase them. A
            // missing stored value becomes an empty list. Sections that are null in ruleModel stay
            // null.
            ruleModel.timesupervison
                ?.let { it.allowedApps = previousRule.timesupervison?.allowedApps ?: ArrayList() }
            ruleModel.callAndSmsMonitoring?.let {
                it.contacts = previousRule.callAndSmsMonitoring?.contacts ?: ArrayList()
            }
            // Both branches write the whole model with set; only the failure listener differs.
            docRef.set(ruleModel).addOnFailureListener(
                SetRuleTaskContinuation(
                    fallbackRef,
                    ruleModel
                )
            )
        } else {
            docRef.set(ruleModel).addOnFailureListener(
                SetRuleFailureListener(
                    fallbackRef,
                    ruleModel
                )
            )
        }
        return Unit
    }
}
