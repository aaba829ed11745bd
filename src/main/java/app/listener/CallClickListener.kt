package app.listener

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.DialogUtils

/**
 * Click listener shared by several targets; [kind] selects the behaviour and each branch casts the
 * stored targets to the types it needs:
 *  - 0    -> "Return / Allow Area" row: marks the notification as viewed, then calls
 *            `onCallClick` for the bound data at the holder's current adapter position.
 *  - else -> dialog action: delegates to [DialogUtils.removeRestrictionClick].
 */
class CallClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Each kind expects its own order of first, second and third; a mismatch throws
        // ClassCastException at click time.
        when (kind) {
            0 -> {
                val adapter = first as ParentNotificationAdapter
                val data = second as ResultFilteredNotificationResponse
                val holder = third as ParentNotificationAdapter.ReturnAllowAreaViewHolder
                adapter.listener.viewNotification(data)
                // Position is read from the holder at click time and is -1 once it is unbound.
                adapter.listener.onCallClick(holder.absoluteAdapterPosition, data)
            }

            else -> {
                val logger = first as DialogUtils.DialogLister
                val dialog = second as Dialog
                // Only the Function0 type is checked by this cast.
                val onClick = third as () -> Unit
                // The clicked view v is passed along with the dialog and the callback.
                DialogUtils.removeRestrictionClick(logger, dialog, onClick, v)
            }
        }
    }
}
