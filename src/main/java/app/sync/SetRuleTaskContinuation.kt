package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * The two values are read with different types depending on which callback runs.
 */
class SetRuleTaskContinuation(
    val receiver: Any,
    val payload: Any
) : ListenerSet.Event<Player.Listener>, Continuation<Any?, Any?>, OnFailureListener {
    override fun invoke(listener: Player.Listener) {
        // Nothing is delivered to the listener.
    }

    /**
     * As a continuation, receiver must be a ConfigRealtimeHttpClient and payload a Task, or the
     * casts throw.
     */
    override fun then(task: Task<Any?>): Any? {
        return ConfigRealtimeHttpClient.a(receiver as ConfigRealtimeHttpClient, payload as Task<*>, task)
    }

    /**
     * As a failure listener, receiver must instead be a DocumentReference and payload rule data.
     */
    override fun onFailure(e: Exception) {
        (receiver as DocumentReference).set(payload as SetRuleDataModel)
    }
}
