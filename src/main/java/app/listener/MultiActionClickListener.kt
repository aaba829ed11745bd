/*
 * A single click handler serves three cases, chosen by an integer action code. The two untyped
 * arguments are cast to the types that case expects: notification plus adapter, screenshot adapter
 * plus screenshot, or callback plus dialog.
 */
package app.listener

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotHistoryAdapter
import com.elrilin.app.utils.DialogUtils

class MultiActionClickListener(
    private val action: Int,
    private val first: Any, // ResultFilteredNotificationResponse, ScreenshotHistoryAdapter or the dialog callback
    private val second: Any // ParentNotificationAdapter, ResultScreenshotResponse or the Dialog
) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        // The casts are unchecked pairings, so building this with an action code that does not
        // match its arguments throws ClassCastException on the first tap, not at construction.
        when (action)
        {
            0 -> { // Notification screenshot capture
                val data = first as ResultFilteredNotificationResponse
                val adapter = second as ParentNotificationAdapter
                // The notification is reported as viewed before navigation, the same order the row
                // toggles use.
                adapter.listener.viewNotification(data)
                adapter.listener.navigateToScreenshotHistory(data)
            }
            1 -> { // Screenshot history full view
                val adapter = first as ScreenshotHistoryAdapter
                val data = second as ResultScreenshotResponse
                // A null ID is sent as 0. When no full-view listener is set, the safe call makes
                // the tap do nothing.
                adapter.onScreenshotFullViewListener?.onItemFullImageViewClick(view!!, data.ID ?: 0, "", data)
            }
            else -> { // Dialog button click
                val function = first as (() -> Unit)
                val dialog = second as Dialog
                // The dialog, its callback and the tapped view are handed to DialogUtils as they
                // are.
                DialogUtils.emailVerificationWebsiteCancelClick(dialog, function, view)
            }
        }
    }
}
