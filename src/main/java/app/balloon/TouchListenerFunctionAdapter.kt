/*
 * Wraps a (view, event) lambda as a TouchEventListener, swapping the argument order on each call.
 */
package app.balloon

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.FunctionAdapter

class TouchListenerFunctionAdapter(private val function: (view: View, event: MotionEvent) -> Unit) : TouchEventListener, FunctionAdapter {

    override fun onTouch(event: MotionEvent, view: View) {
        function.invoke(view, event)
    }

    override val functionDelegate: Function<*> get() = function

    /**
     * Two adapters are equal when they wrap the same function, which keeps equals consistent with
     * hashCode, since hashCode hashes that function.
     */
    override fun equals(other: Any?): Boolean =
        other is TouchEventListener && other is FunctionAdapter &&
                function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
