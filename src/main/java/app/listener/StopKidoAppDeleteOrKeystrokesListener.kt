/*
 * Dispatches a click to one of two unrelated handlers by action, using three untyped arguments
 * whose meaning follows the action: adapter, stop-app holder and response for 0, and keystroke
 * dialog binding, fragment and alert dialog otherwise.
 */
package app.listener

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment

// Action 0 deletes a stop-app notification; any other action saves a keystroke from the dialog.
class StopKidoAppDeleteOrKeystrokesListener(
    val action: Int,
    val first: Any,
    val second: Any,
    val third: Any
) : View.OnClickListener {
    /**
     * Casts are checked only when the click happens, so a wrong argument order for the action
     * surfaces as a ClassCastException on tap.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = first as ParentNotificationAdapter
                val holder = second as ParentNotificationAdapter.StopKidoAppViewHolder
                val data = third as ResultFilteredNotificationResponse
                // Delete goes straight to the listener with the position read at click time; no
                // viewed report is sent first.
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
            }
            else -> YoutubeSearchKeywordFragment.onAddKeystrokeSaveClick(
                first as DialogAddKeystrokesBinding,
                second as YoutubeSearchKeywordFragment,
                third as AlertDialog,
                v
            )
        }
    }
}
