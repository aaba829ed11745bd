package app.listeners

import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.Ref

/**
 * onActivityResult needs target to be a ChildTaskDetailsFragment, while onFailure needs a
 * Ref.ObjectRef, so one instance serves only one of the two interfaces.
 */
class TaskFailureListener(
    val target: Any
) : OnFailureListener, ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        ChildTaskDetailsFragment.onTaskDetailsResult(target as ChildTaskDetailsFragment, result as ActivityResult)
    }

    override fun onFailure(exception: Exception) {
        PermissionFragment.logParentPermissionError(target as Ref.ObjectRef<*>, exception)
    }
}
