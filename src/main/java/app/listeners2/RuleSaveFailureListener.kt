/*
 * On task failure, writes ruleData to docRef with set, which overwrites the whole document. The
 * outcome of this write is not observed.
 */
package app.listeners2

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class RuleSaveFailureListener(
    val docRef: DocumentReference,
    val ruleData: SetRuleDataModel
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        docRef.set(ruleData)
    }
}
