package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.utils.TALogError

/**
 * Failure listener of a rule-document write shared by the safe zone screen (mode 0) and the SOS
 * number settings (mode 1): it logs the failure and writes the same model once more.
 */
class DualModeCallback(
    private val mode: Int,
    private val reference: DocumentReference,
    private val model: SetRuleDataModel
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        TALogError(if (mode == 0) "SafeZoneFragment" else "SosSettings", "Rule document write failed: ${exception.message}")
        reference.set(model)
    }
}
