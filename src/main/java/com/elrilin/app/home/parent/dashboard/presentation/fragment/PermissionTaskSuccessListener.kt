package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment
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
     * Only kind 2 calls the callback directly. Kinds 0 and 1 go through their fragment helpers,
     * and every other value, including negatives, goes through Utility.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                        ParentPermissionsFragment.dispatchSetRuleSuccess(callback, result)
            }
            1 -> {
                        AllowBlockCallsFragment.invokeSaveCallback(callback, result)
            }
            2 -> {
                        callback.invoke(result)
            }
            else -> {
                        Utility.dispatchSaveSetRuleModelSuccess(callback, result)            }
        }
    }
}
