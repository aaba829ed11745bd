/*
 * On a failed write, sets the same CurrentLocationData on the same document again. The exception
 * is not examined, and no listener is attached to the second write.
 */
package app.sync

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData

class LocationSaveFailureListener(
    val docRef: DocumentReference,
    val locationData: CurrentLocationData
) : ListenerSet.Event<Player.Listener>, OnFailureListener {
    override fun invoke(listener: Player.Listener) {
        // Nothing is delivered to the listener.
    }

    override fun onFailure(e: Exception) {
        docRef.set(locationData)
    }
}
