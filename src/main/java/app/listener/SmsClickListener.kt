package app.listener

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.DialogUtils

/**
 * Click listener shared by several targets; [kind] selects the behaviour and each branch casts the
 * stored targets to the types it needs:
 *  - 0  -> "Sent An SMS" row: marks the notification as viewed, then calls `navigateToCallAndSms`.
 *  - else -> dialog action: delegates to [DialogUtils.pickUpRequestClick].
 */
class SmsClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Order differs by kind: data then adapter for 0, dialog then callback otherwise. A
        // mismatch throws ClassCastException on click.
        when (kind) {
            0 -> {
                val data = first as ResultFilteredNotificationResponse
                val adapter = second as ParentNotificationAdapter
                adapter.listener.viewNotification(data)
                // Unlike the other rows, no adapter position is passed, only the bound data.
                adapter.listener.navigateToCallAndSms(data)
            }

            else -> {
                val dialog = first as Dialog
                // This cast checks only for Function0.
                val onClick = second as () -> Unit
                DialogUtils.pickUpRequestClick(dialog, onClick, v)
            }
        }
    }
}
