package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenshotResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotHistoryAdapter
import com.elrilin.app.utils.extensionsFunctions.invokeSnackbarAction

/**
 * Click listener shared by several rows; [kind] selects the behaviour and each branch casts the
 * stored targets to the types it needs:
 *  - 0  -> "New App Installed": marks the notification as viewed.
 *  - 1  -> "Detect Text" full description: notifies the
 *          [ScreenshotHistoryAdapter.OnDetectTextFullDescriptionListener], if any, with the bound item.
 *  - else -> hands the one-argument callback, the stored view and the clicked view to
 *          [invokeSnackbarAction].
 */
class ViewOrDetailClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // kind must match the types of first and second; a mismatch throws ClassCastException on
        // click, not at construction.
        when (kind) {
            0 -> {
                val adapter = first as ParentNotificationAdapter
                val data = second as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(data)
            }

            1 -> {
                val adapter = first as ScreenshotHistoryAdapter
                val item = second as ResultScreenshotResponse
                // Nothing happens when no full-description listener is set.
                adapter.onDetectTextFullDescriptionListener?.onDetectTextFullDescriptionClick(item)
            }

            else -> {
                // Only Function1 is checked by this cast, so a callback expecting another type
                // fails when invoked.
                val onClick = first as (View) -> Unit
                val sentView = second as View
                // v is the clicked view, and sentView is the view stored at construction; they may
                // differ.
                onClick.invokeSnackbarAction(sentView, v)
            }
        }
    }
}
