package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment

/**
 * Every kind invokes the callback with the result (kind 1 was the task screen's callback).
 */
class FunctionSuccessListener(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // kind selects the handler this listener was created for
        when (kind) {
            0 -> callback.invoke(result)
            else -> callback.invoke(result)
        }
    }
}
