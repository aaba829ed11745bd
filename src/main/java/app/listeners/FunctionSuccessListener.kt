package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment

/**
 * Kind 0 invokes the callback directly; any other value routes it through ParentTaskFragment.
 */
class FunctionSuccessListener(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : OnSuccessListener<Any?> {
    override fun onSuccess(obj: Any?) {
        // kind selects the handler this listener was created for
        when (kind) {
            0 -> callback.invoke(obj)
            else -> ParentTaskFragment.invokeSuccessCallback(callback, obj)
        }
    }
}
