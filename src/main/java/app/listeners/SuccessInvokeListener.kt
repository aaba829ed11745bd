package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.auth.presentation.fragment.kid.NoOpVoidFunction

class SuccessInvokeListener(
    callback: NoOpVoidFunction
) : OnSuccessListener<Any?> {
    /**
     * A callback that is not a function fails here at construction, not on success.
     */
    val callback: Function1<Any?, Any?> = callback as Function1<Any?, Any?>

    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
