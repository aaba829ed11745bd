package com.elrilin.app.home.kid.pausesupervision

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

/** Writes the activity's current rule data to the document once the snapshot is available. */
class SaveActivityRuleCallback(
    private val documentRef: DocumentReference,
    private val activity: PauseSupervisionActivity
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // Read at invoke time, so changes the activity made after construction are written.
        val ruleModel = activity.setRuleDataModel
        documentRef.set(ruleModel)
    }
}
