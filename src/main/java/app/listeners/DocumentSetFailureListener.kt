/*
 * On a failed task, writes the SetRuleDataModel held in callbackType to the Firestore document
 * target; callbackType is the data here, not a selector.
 */
package app.listeners

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class DocumentSetFailureListener(
    val target: DocumentReference,
    val callbackType: SetRuleDataModel
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        target.set(callbackType)
    }
}
