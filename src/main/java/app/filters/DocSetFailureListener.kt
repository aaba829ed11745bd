/*
 * When the observed task fails, writes the held SetRuleDataModel to docRef with set, replacing the
 * document; the exception is not inspected.
 */
package app.filters

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class DocSetFailureListener(
    val docRef: DocumentReference,
    val model: SetRuleDataModel
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        docRef.set(model)
    }
}
