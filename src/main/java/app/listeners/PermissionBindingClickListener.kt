/*
 * Routes a click by callbackType to one of five actions, with target cast to the type that kind
 * needs. Kinds 1 and 3 take view bindings rather than fragments, and kind 1 only makes the check
 * button visible.
 */
package app.listeners

import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment
import com.elrilin.app.databinding.FragmentContactsToMonitorBinding
import com.elrilin.app.databinding.ItemChildUpdateRuleBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.GettingStartedFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet

class PermissionBindingClickListener(
    val target: Any,
    val callbackType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any value outside 0 to 3 goes to UpdateTaskBottomSheet, so a wrong kind fails with
        // ClassCastException unless target is that sheet.
        when (callbackType) {
            0 -> PermissionFragment.onMandatoryContinueClick(target as PermissionFragment, v)
            1 -> (target as ItemChildUpdateRuleBinding).btnCheck.visibility = View.VISIBLE
            2 -> GettingStartedFragment.onStartButtonClick(target as GettingStartedFragment, v)
            3 -> ContactsToMonitorFragment.onHeaderNameClick(target as FragmentContactsToMonitorBinding, v)
            else -> UpdateTaskBottomSheet.onAutoDeviceUnlockClick(target as UpdateTaskBottomSheet, v)
        }
    }
}
