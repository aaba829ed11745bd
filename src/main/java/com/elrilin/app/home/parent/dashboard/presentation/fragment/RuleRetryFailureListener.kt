package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class RuleRetryFailureListener(
    private val docRef: DocumentReference,
    private val rule: SetRuleDataModel
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Repeats the write once with the rule captured at construction; the retry has no
        // listener.
        docRef.set(rule)
    }
}
