package app.callback

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.kid.permission.PermissionDetailActivity
import kotlin.jvm.internal.Ref
import java.io.Serializable

/**
 * Play-Services task listener holding a single delegate:
 *  - on success the delegate is a one-argument callback, invoked with the result;
 *  - on failure the delegate is a [Ref.ObjectRef] handed to
 *    [PermissionDetailActivity.onFirestoreUpdateFailure] together with the exception.
 */
class TaskCallbackListener(private val target: Serializable) : OnSuccessListener<Any?>, OnFailureListener {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // Only the Function1 type is checked by this cast, so a callback with the wrong parameter
        // type fails when it runs.
        (target as (Any?) -> Unit).invoke(result)
    }

    override fun onFailure(e: Exception) {
        // A listener holding a callback throws ClassCastException here, so the delegate's type
        // decides which outcome it may be registered for.
        PermissionDetailActivity.onFirestoreUpdateFailure(target as Ref.ObjectRef<*>, e)
    }
}
