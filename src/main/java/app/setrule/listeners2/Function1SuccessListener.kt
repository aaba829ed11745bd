/*
 * Lets a CallAndSmsSaveObserver, held as a one-argument function, act as a Play services
 * OnSuccessListener that passes the task result, possibly null, straight to it.
 */
package app.setrule.listeners2

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsSaveObserver

// Synthetic class: block lambda wrapped in com.google.android.gms.tasks.OnSuccessListener
class Function1SuccessListener(
    function: CallAndSmsSaveObserver
) : OnSuccessListener<Any> {
    val function: Function1<*, *> = function

    /**
     * The function's return value is discarded.
     */
    override fun onSuccess(response: Any?) {
        (function as Function1<Any?, Any?>).invoke(response)
    }
}
