package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment
import com.elrilin.app.receiver.ActivityDataHelper

class ActivityResultDispatcher(
    val kind: Int,
    val callback: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // All kinds above 2 go to ActivityDataHelper.
        when (kind) {
            0 -> callback.invoke(result)
            1 -> callback.invoke(result)
            // This cast is unchecked, so a wrongly typed callback fails only when it reads the
            // result.
            2 -> @Suppress("UNCHECKED_CAST")
            (callback as Function1<Map<String?, List<Map<String, Any>>>, Unit>).invoke(
                result as Map<String?, List<Map<String, Any>>>
            )
            else -> ActivityDataHelper.handleSaveSuccess(
                callback,
                result
            )
        }
    }
}
