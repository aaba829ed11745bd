package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.utils.Utility

/**
 * OnSuccessListener shared by ParentPermissionsFragment (kind 0), AllowBlockCallsFragment (kind 1)
 * and Utility (kind 3 and above) that hands the task result to [callback]
 */
class PermissionTaskSuccessListener(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    /**
     * Kinds 0, 1 and 2 call the callback directly, and every other value, including negatives,
     * goes through Utility.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            // The permission and call-rule screens hand the result straight on.
            0, 1, 2 -> {
                        callback.invoke(result)
            }
            else -> {
                        Utility.dispatchSaveSetRuleModelSuccess(callback, result)            }
        }
    }
}
