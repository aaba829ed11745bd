package com.elrilin.app.home.parent

import com.google.android.gms.tasks.OnSuccessListener

// Success listener that hands the task result to a callback
class TaskSuccessListener<T>(
    private val type: Int,
    private val callback: (T) -> Unit
) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        // Type 0 routes through ParentHomeActivity.invokeFirestoreCallback; any other type calls
        // the callback directly.
        if (type == 0) {
            ParentHomeActivity.invokeFirestoreCallback(callback, result)
        } else {
            callback(result)
        }
    }
}
