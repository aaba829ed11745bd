/*
 * Dispatches one click by kind, using three untyped arguments that are cast at click time. Kind 0
 * sends the keystroke dialog binding, the screenshots settings fragment, the dialog and the view
 * to the fragment's companion handler. Any other kind asks the notification adapter's listener to
 * delete an item.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

/**
 * OnClickListener shared by the add keystrokes dialog of ScreenshotsSettingsFragment (kind 0)
 * and the delete action of ParentNotificationAdapter (other kinds)
 */
class NotificationDeleteClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = first as DialogAddKeystrokesBinding
                val fragment = second as ScreenshotsSettingsFragment
                val dialog = third as AlertDialog
                        ScreenshotsSettingsFragment.onAddKeystrokeClick(binding, fragment, dialog, view)            }
            else -> {
                val adapter = first as ParentNotificationAdapter
                val holder = second as ParentNotificationAdapter.ReceiveCallViewHolder
                val data = third as ResultFilteredNotificationResponse
                        // The position is read from the holder at click time, so it reflects moves
                        // since binding. It is NO_POSITION (-1) if the holder is no longer bound.
                        adapter.listener.deleteNotification(holder.absoluteAdapterPosition,data)
            }
        }
    }
}
