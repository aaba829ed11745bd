/*
 * On a failed write, calls set on the same Firestore document again with the same payload,
 * choosing its type by kind. The Player listener event does nothing.
 */
package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class DocumentSetFailureListener(
    val kind: Int,
    val docRef: DocumentReference,
    val payload: Any
) : ListenerSet.Event<Player.Listener>, OnFailureListener {
    override fun invoke(listener: Player.Listener) {
        // Nothing is delivered to the listener.
    }

    override fun onFailure(e: Exception) {
        // Kind 1 casts payload to CurrentLocationData; any other value casts it to
        // SetRuleDataModel. A payload of the other type throws ClassCastException.
        when (kind) {
            1 -> docRef.set(payload as CurrentLocationData)
            else -> docRef.set(payload as SetRuleDataModel)
        }
    }
}
