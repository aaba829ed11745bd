package app.listeners

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity
import com.elrilin.app.onboard.presentation.fragment.SplashFragment
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class CallbackRouter(
    val callback: Any,
    val kind: Int
) : OnSuccessListener<Any?>,
    OnFailureListener,
    ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        // Only checks that the listener has the expected type
        (listener as Player).javaClass
    }

    /**
     * Failure ignores kind and always expects callback to take a nullable String: the error's message.
     */
    override fun onFailure(exception: Exception) {
        (callback as Function1<String?, Unit>).invoke(exception.message)
    }

    override fun onSuccess(result: Any?) {
        // Kind 0 passes the result straight through; others (the pause screen's callback) take a Boolean.
        when (kind) {
            0 -> (callback as Function1<Any?, Any?>).invoke(result)
            else -> (callback as Function1<Boolean, Unit>).invoke(result as Boolean)
        }
    }
}
