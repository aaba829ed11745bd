package app.listeners2

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment

class TaskSuccessListener(
    val action: Int,
    val callback: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {

    /**
     * Code 0 passes the result straight to callback. Other codes (the task detail's callback)
     * do the same.
     */
    override fun onSuccess(result: Any?) {
        when (action) {
            0 -> callback.invoke(result)
            else -> callback.invoke(result)
        }
    }
}
