/*
 * Lets one listener class serve both the notification list and the add-keystroke dialog. The three
 * untyped fields change meaning with mode, and each branch casts them to the types it needs before
 * delegating.
 */
package app.listener

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment

// Shared click listener: mode 0 deletes a blocked video keyword notification, any other mode forwards to the keystrokes dialog handler.
class VideoKeywordOrKeystrokesListener constructor(
    val mode: Int,
    val adapter: Any,
    val viewHolder: Any,
    val response: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // Mode 0 expects ParentNotificationAdapter, BlockVideoKeywordViewHolder and
            // ResultFilteredNotificationResponse in the three slots; any other type throws
            // ClassCastException on the first tap.
            0 -> {
                val adapter = adapter as ParentNotificationAdapter
                val viewHolder = viewHolder as ParentNotificationAdapter.BlockVideoKeywordViewHolder
                val response = response as ResultFilteredNotificationResponse
                adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, response)
            }
            else -> {
                // Any nonzero mode, such as 1 or -1, expects the dialog binding, the fragment and
                // the AlertDialog, and passes them with the clicked view, which may be null, to
                // the fragment's class-level save handler.
                val binding = adapter as DialogAddKeystrokesBinding
                val fragment = viewHolder as SetRuleKeystrokesMonitoringFragment
                val alertDialog = response as AlertDialog
                SetRuleKeystrokesMonitoringFragment.onAddKeystrokeSaveClicked(binding, fragment, alertDialog, view)
            }
        }
    }

}
