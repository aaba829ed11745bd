/*
 * Reuses two untyped fields for two roles picked by action. For 0, data is a notification response
 * and adapter a ParentNotificationAdapter, and the click only marks it viewed. Otherwise adapter
 * holds a Dialog and data a no-argument callback, both passed with the clicked view to a dialog
 * cancel helper.
 */
package app.listener

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.DialogUtils

// Action 0 marks a stop-app notification as viewed; any other action handles the dialog's cancel click.
class StopKidoAppViewOrDialogListener(
    val action: Int,
    val data: Any,
    val adapter: Any
) : View.OnClickListener {
    /**
     * Field names follow the action-0 role; in the other role the types are swapped in meaning, so
     * the casts decide what each field holds.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val response = data as ResultFilteredNotificationResponse
                val parentNotificationAdapter = adapter as ParentNotificationAdapter
                parentNotificationAdapter.listener.viewNotification(response)
            }
            else -> DialogUtils.dialogDeleteChildCancelClick(
                adapter as Dialog, data as () -> Unit, v
            )
        }
    }
}
