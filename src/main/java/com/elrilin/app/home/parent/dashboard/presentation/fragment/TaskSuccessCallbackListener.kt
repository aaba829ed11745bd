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
     * Only kind 1 passes the result straight to the callback. Kind 0 and every other value,
     * including negatives, route it through a helper.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                        ChildLocationHistoryFragment.dispatchTaskSuccess(callback, result)
            }
            1 -> {
                        callback.invoke(result)
            }
            else -> {
                        Utility.invokeBlockAppsCallback(callback, result)            }
        }
    }
}
