/*
 * Serves two clicks chosen by kind: kind 0 casts target and data to a dialog and a delete
 * listener, while every other kind casts them to a notification adapter and notification. The
 * wrong pair throws ClassCastException.
 */
package app.home.dialog

import android.app.AlertDialog
import android.view.View

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.deviceDetail.dialog.DeleteDeviceListener
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class DeleteDeviceClickListener(val kind: Int,val target: Any,val data:Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as AlertDialog
                val listener = data as DeleteDeviceListener
                // The dialog is dismissed before the delete callback runs, so the callback never
                // sees it still showing.
                dialog.dismiss()
                listener.onDeviceDelete()
            }
            else -> {
                val notificationAdapter = target as ParentNotificationAdapter
                val notificationList = data as ResultFilteredNotificationResponse
                notificationAdapter.listener.viewNotification(notificationList)
            }
        }
    }
}
