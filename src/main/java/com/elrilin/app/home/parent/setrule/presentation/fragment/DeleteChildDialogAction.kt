/*
 * Shows the delete-child dialog on the fragment's activity, passing NetworkCheckAction and
 * EmptyUnitAction as its two callbacks. requireActivity throws if the fragment is detached.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.DialogUtils

class DeleteChildDialogAction(private val fragment: SetRuleFragment) : () -> Unit {
    override fun invoke() {
        DialogUtils.dialogDeleteChild(
            fragment.requireActivity(),
            NetworkCheckAction(fragment),
            EmptyUnitAction,
            null
        )
    }
}
