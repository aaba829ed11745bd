/*
 * Writes the same rule data to the same Firestore document again after a failure, ignoring the
 * exception. The Player listener event does nothing.
 */
package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class SetRuleFailureListener(
    val docRef: DocumentReference,
    val ruleData: SetRuleDataModel
) : ListenerSet.Event<Player.Listener>, OnFailureListener {
    override fun invoke(listener: Player.Listener) {
        // Nothing is delivered to the listener.
    }

    override fun onFailure(e: Exception) {
        docRef.set(ruleData)
    }
}
