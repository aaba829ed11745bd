package com.elrilin.app.home.kid.pausesupervision

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/** Writes the given rule data to the document once the snapshot is available. */
class SetRuleDataCallback(
    private val documentRef: DocumentReference,
    private val ruleData: SetRuleDataModel,
) : (DocumentSnapshot) -> Unit {
    /**
     * The snapshot is ignored; set replaces the whole document with ruleData whenever this runs.
     */
    override fun invoke(snapshot: DocumentSnapshot) {
        documentRef.set(ruleData)
    }
}
