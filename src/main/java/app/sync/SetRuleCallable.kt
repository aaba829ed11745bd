package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * As a failure listener, service and request are the rule document and the rule data.
 */
class SetRuleCallable(
    val service: Any,
    val request: Any
) : ListenerSet.Event<Player.Listener>, OnFailureListener {
    override fun invoke(listener: Player.Listener) {
        // Nothing is delivered to the listener.
    }

    /**
     * As a failure listener, they must be a DocumentReference and rule data.
     */
    override fun onFailure(e: Exception) {
        (service as DocumentReference).set(request as SetRuleDataModel)
    }
}
