/*
 * Handles two kinds of click, chosen by action. Action 0 closes an unlock-device dialog, shows a
 * success dialog with localized texts that fall back to English defaults, and reports
 * UnLockDeviceDialog's times to a SuccessListener. Any other action marks a pick-me-up
 * notification as viewed, then reports it through onPickUpAcceptReject together with the holder's
 * position.
 */
package app.ui.dialogs2

import android.app.AlertDialog
import android.content.Context
import android.view.View

import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.dialog.SuccessDialog
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.UnLockDeviceDialog
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.UnLockDeviceSuccessListener
import com.elrilin.app.home.parent.dashboard.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.getLangValue

// Shared click listener; `action` selects the handler, the other values are its arguments
class ConfirmClickListener(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : View.OnClickListener
{
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // For action 0, first, second and third must be the AlertDialog, a Context and a
                // SuccessListener, or the casts throw.
                val alertDialog = first as AlertDialog
                val context = second as Context
                val successListener = third as SuccessListener
                alertDialog.dismiss()

                // Each text is looked up in the application's language map; a missing map or a
                // missing key falls back to the English string.
                SuccessDialog.showWithCustomButton((Application.applicationContext() as Application).getLanguageMap()?.let {
                    getLangValue(it, "UNLOCK_DEVICE_DIALOG_SUCCESS_MESSAGE")
                }
                    ?: "The child's device was successfully unlocked! ",
                    (Application.applicationContext() as Application).getLanguageMap()?.let {
                        getLangValue(it, "UNLOCK_DEVICE_DIALOG_SUCCESS_BUTTON_TEXT")
                    }
                        ?: "Got it",
                    UnLockDeviceSuccessListener(),
                    context)

                // The listener is notified only after the success dialog has been requested, and
                // it receives UnLockDeviceDialog's startTime and endTime.
                successListener.onSuccessListener(UnLockDeviceDialog.startTime, UnLockDeviceDialog.endTime)
            }
            else -> {
                // For any other action, first, second and third must be the adapter, the
                // notification data and its PickMeUpViewHolder.
                val adapter = first as ParentNotificationAdapter
                val data = second as ResultFilteredNotificationResponse
                val holder = third as ParentNotificationAdapter.PickMeUpViewHolder
                adapter.listener.viewNotification(data)
                // viewNotification runs before onPickUpAcceptReject, both with the same data; the
                // position is read at click time.
                adapter.listener.onPickUpAcceptReject(2, data.deviceId, data.user_id,
                    holder.absoluteAdapterPosition)
            }
        }
    }
}
