package app.listeners3

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.BottomSheetAddTimeIntervalBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment
import com.elrilin.app.utils.DialogUtils

/**
 * Takes no detail argument. Target and item change roles per action, and any action other than 0
 * or 1 is treated as a dialog click.
 */
class DialogClickListener(
    val action: Int,
    val target: Any,
    val item: Any
) : View.OnClickListener {

    /**
     * Needed for the cast of item to a function type. At runtime only the arity is checked, not
     * the Unit return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        val a = action
        val i = item
        val t = target
        // action selects which bound handler runs
        when (a) {

            0 -> {
                val adapter = t as ChildNotificationAdapter
                val ruleNotificationList = i as ResultkidNotification
                adapter.listener.viewNotification(ruleNotificationList)
            }

            1 -> {
                val binding = t as  BottomSheetAddTimeIntervalBinding
                val fragment = i  as  TimeSuperVisionFragment
                TimeSuperVisionFragment.onAddTimeIntervalClick(binding, fragment, v)

            }
            else -> {

                val dialog = t as Dialog
                DialogUtils.onDialogActionClick(dialog, i as () -> Unit, v)
            }
        }

    }
}
