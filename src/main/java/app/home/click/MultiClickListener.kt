/*
 * Handles three kinds of click, chosen by kind, which decides how target and data are cast; a
 * mismatched pair throws ClassCastException on click. Kind 0 opens the full-image screen for a
 * chat message, kind 1 hands a notification to the adapter's listener, and any other kind passes a
 * dialog and callback to the subscription dialog's cancel handler.
 */
package app.home.click

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View

import com.elrilin.app.apiclient.domain.model.kid.ResultChatHistory
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.task.presentation.FullImageActivity
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.DialogUtils

class MultiClickListener(val kind: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val con = target as Context
                val d = data as ResultChatHistory
                val intent = Intent(con, FullImageActivity::class.java)
                intent.putExtra(CommonConstants.KEY_IMAGE_TYPE, 5)
                // The chat message text itself is sent as the image URL, with image type 5.
                intent.putExtra("imageUrl", d.Message)
                con.startActivity(intent)
            }
            1 -> {
                val adapter = target as ParentNotificationAdapter
                val item = data as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(item)
                // viewNotification always runs before navigateToCallAndSms for the same item.
                adapter.listener.navigateToCallAndSms(item)
            }
            else -> DialogUtils.subscriptionDialogCancelClick(target as Dialog, data as (Any?) -> Unit, v)
        }
    }
}
