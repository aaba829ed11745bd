package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.utils.TALogError

/**
 * Failure listener of a rule-document write that a screen made from its own rule model: kind 0 is
 * the safe zone screen, whose model is written once more; other kinds (the SOS number settings)
 * log the failure.
 */
class RuleSaveFailureListener(
    private val reference: DocumentReference,
    private val fragment: Any,
    private val kind: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        TALogError("RuleSaveFailureListener", "Rule document write failed (kind $kind): ${exception.message}")
        if (kind == 0) {
            reference.set((fragment as SafeZoneFragment).setRuleDataModel)
        }
    }
}
