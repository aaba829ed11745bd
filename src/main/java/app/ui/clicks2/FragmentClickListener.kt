/*
 * Dispatches a click by index. Indices 0, 1 and 2 each call an action on a specific fragment, 3
 * dismisses an AlertDialog, and any other value dismisses a PopupWindow. The context must have the
 * type its index expects, or the cast throws ClassCastException.
 */
package app.ui.clicks2

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.auth.presentation.fragment.common.FreeTrialFlowFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CallAndSmsLogsFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocateFamilyFragment

// Shared click listener; index selects which target handles the click.
class FragmentClickListener(
    val context: Any,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (index == 0) {
            (context as FreeTrialFlowFragment).onTryNowClick()
        } else if (index == 1) {
            (context as CallAndSmsLogsFragment).onDeleteAllClicked()
        } else if (index == 2) {
            (context as LocateFamilyFragment).openLocationHistoryOnClick()
        } else if (index == 3) {
            // Only dismiss is called, so the AlertDialog is held as a plain Dialog.
            val dialog: Dialog = context as AlertDialog
            dialog.dismiss()
        } else {
            (context as PopupWindow).dismiss()
        }
    }
}
