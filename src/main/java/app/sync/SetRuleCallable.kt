package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import backend.BackendService
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import locking.LockRunner
import requests.ServiceRequest

/**
 * The two values are read with different types depending on which callback runs.
 */
class SetRuleCallable(
    val service: Any,
    val request: Any
) : ListenerSet.Event<Player.Listener>, LockRunner.Block<Any?>, OnFailureListener {
    /**
     * As a lock block, service must be a BackendService and request a ServiceRequest.
     */
    override fun execute(): Any? {
        return (service as BackendService).store.fetch(request as ServiceRequest)
    }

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
