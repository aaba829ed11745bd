/*
 * Handles clicks for rows in three adapters, with action choosing how target and item are cast
 * before the call goes to that adapter's listener. Actions 0 and 1 pass a child or parent
 * notification to viewNotification. Any other action flips a video link's block flag and hands the
 * link on. The casts are not checked against action, so a listener built with a mismatched pair
 * throws ClassCastException on the first click.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.VideoLink
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.youtube.adapter.VideoMonitorAdapter

class BlockChannelClickListener(
    val action: Int,
    val target: Any,
    val item: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which adapter row this listener was bound to
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val ruleNotificationList = item as ResultkidNotification
                adapter.listener.viewNotification(ruleNotificationList)
            }
            1 -> {
                // Unlike action 0, here target holds the notification and item holds the adapter.
                val resultNotificationResponse = target as ResultFilteredNotificationResponse
                val adapter = item as ParentNotificationAdapter

                adapter.listener.viewNotification(resultNotificationResponse)
                // viewNotification runs before navigateToCallAndSms, and both get the same
                // response object.
                adapter.listener.navigateToCallAndSms(resultNotificationResponse)
            }
            else -> {
                val blockedChannelResponse = target as VideoLink
                val adapter = item as VideoMonitorAdapter
                // Toggles the flag between 0 and 1: 1 becomes 0, and 0 or any other value such as
                // 2 becomes 1. The shared VideoLink is changed before the listener receives it.
                blockedChannelResponse.isBlock = if (blockedChannelResponse.isBlock == 1) 0 else 1
                adapter.listener.onBlockedChannelClick(blockedChannelResponse);
            }
        }

    }
}
