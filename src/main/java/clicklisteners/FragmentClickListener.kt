/*
 * Runs one of five click actions, chosen by the integer type fixed at construction. Types 0, 1 and
 * 3 cast target to the class that type expects and pass it, with the clicked view, to a static
 * handler on that class. Type 2 only dismisses a PopupWindow.
 */
package clicklisteners

import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.auth.presentation.fragment.parent.EnterCodeFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment
import com.elrilin.app.home.parent.webActivity.ChildWebActivity

class FragmentClickListener(
        val target: Any,
        val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any type outside 0 to 3 goes to the ChildWebActivity branch. A target of the wrong class
        // for its type throws ClassCastException when the click happens, not when the listener is
        // built.
        when (type) {
            0 -> EnterCodeFragment.onBackClick(target as EnterCodeFragment, view)
            1 -> ChildLocationHistoryFragment.onCalendarClick(target as ChildLocationHistoryFragment, view)
            2 -> (target as PopupWindow).dismiss()
            3 -> SetRuleVideoMonitoringFragment.showAddKeystrokeDialogOnClick(target as SetRuleVideoMonitoringFragment, view)
            else -> ChildWebActivity.onTodayClick(target as ChildWebActivity, view)
        }
    }
}
