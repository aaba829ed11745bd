package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.utils.Utility

/**
 * OnSuccessListener that hands the task result to [callback]; [kind] selects how
 */
class TaskSuccessCallbackListener(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    /**
     * Kinds 0 and 1 pass the result straight to the callback. Every other value, including
     * negatives, routes it through Utility.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0, 1 -> {
                        callback.invoke(result)
            }
            else -> {
                        Utility.invokeBlockAppsCallback(callback, result)            }
        }
    }
}
