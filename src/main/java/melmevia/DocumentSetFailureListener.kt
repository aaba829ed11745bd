/*
 * Handles a failed task by calling set on the captured Firestore document with the captured rule
 * data. The returned task is not observed, so a second failure goes unreported.
 */
package melmevia

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class DocumentSetFailureListener(private val docRef: DocumentReference, private val data: SetRuleDataModel) : OnFailureListener {
    override fun onFailure(e: Exception) {
        docRef.set(data)
    }
}
