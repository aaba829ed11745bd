/*
 * On failure, writes the ObjectRef's element as read at that moment to docRef, so any reassignment
 * before the failure is what gets stored.
 */
package app.rules

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import kotlin.jvm.internal.Ref

class RefSetFailureListener(
    val docRef: DocumentReference,
    val model: Ref.ObjectRef<*>
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        docRef.set(model.element)
    }
}
