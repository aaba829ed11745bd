package app.click.fragments

import com.google.android.gms.tasks.OnSuccessListener

/**
 * target is a (Any?) -> Unit, invoked with the task's result. (Its merged Crashlytics deferred
 * handler role was the library's own internal lambda, which the library keeps; nothing here built
 * this class in that role.)
 */
class DeferredCallbackListener(
    val target: Any,
    val type: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        // Every type invokes target with the result.
        when (type) {
            0 -> (target as (Any?) -> Unit).invoke(result)
            1 -> (target as (Any?) -> Unit).invoke(result)
            else -> (target as (Any?) -> Unit).invoke(result)
        }
    }
}
