/*
 * On failure, rewrites docRef from data. Mode 0 treats data as a Ref.ObjectRef and writes its
 * current element; any other mode writes data as a SetRuleDataModel. A data type that does not
 * match its mode makes the cast throw.
 */
package app.rules

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import kotlin.jvm.internal.Ref
import java.io.Serializable

class SetRuleFailureListener(
    val docRef: DocumentReference,
    val data: Serializable,
    val mode: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        if (mode == 0) {
            val objRef = data as Ref.ObjectRef<*>
            docRef.set(objRef.element)
        } else {
            val model = data as SetRuleDataModel
            docRef.set(model)
        }
    }
}
