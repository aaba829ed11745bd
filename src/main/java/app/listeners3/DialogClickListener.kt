/*
 * Routes a click to one of three handlers chosen by action. Action 0 passes a child notification
 * to viewNotification. Action 1 sends a time-interval bottom sheet binding and its fragment to a
 * static handler on TimeSuperVisionFragment. Any other action sends a dialog and a callback to
 * DialogUtils. The clicked view is passed along in the last two cases.
 */
package app.listeners3

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.BottomSheetAddTimeIntervalBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment
import com.elrilin.app.utils.DialogUtils

class DialogClickListener(
    val action: Int,
    val target: Any,
    val item: Any
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // action selects which bound handler runs
        when (action) {

            0 -> {
                val adapter = target as ChildNotificationAdapter
                val ruleNotificationList = item as ResultkidNotification
                adapter.listener.viewNotification(ruleNotificationList)
            }

            1 -> {
                val binding = target as  BottomSheetAddTimeIntervalBinding
                val fragment = item  as  TimeSuperVisionFragment
                TimeSuperVisionFragment.onAddTimeIntervalClick(binding, fragment, v)

            }
            else -> {

                val dialog = target as Dialog
                // The cast to () -> Unit only checks that item is a Function0, because the return
                // type is erased at runtime; the suppression covers that unchecked cast.
                DialogUtils.onDialogActionClick(dialog, item as () -> Unit, v)
            }
        }

    }
}
