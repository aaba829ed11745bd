package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * The two values are read with different types depending on which callback runs.
 */
class SetRuleTaskContinuation(
    val receiver: Any,
    val payload: Any
) : ListenerSet.Event<Player.Listener>, OnFailureListener {
    override fun invoke(listener: Player.Listener) {
        // Nothing is delivered to the listener.
    }

    /**
     * As a failure listener, receiver must be a DocumentReference and payload rule data.
     */
    override fun onFailure(e: Exception) {
        (receiver as DocumentReference).set(payload as SetRuleDataModel)
    }
}
