/*
 * Dispatches a click by an integer action code, casting target and payload per branch. Code 0
 * forwards the binding to the detail fragment's seven-day handler. Unlike the other click
 * listeners here, code 1 and the fallback branch expect the item or callback in target and the
 * adapter or dialog in payload.
 */
package app.listeners2

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentAppActivityDetailBinding
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.DialogUtils

class NotificationClickListener(
    val action: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> AppActivityDetailFragment.onSevenDayClick(
                target as AppActivityDetailFragment, payload as FragmentAppActivityDetailBinding, view
            )

            1 -> {
                val item = target as ResultFilteredNotificationResponse
                val adapter = payload as ParentNotificationAdapter

                // Both listener calls get the same item, and the screenshot history navigation
                // follows viewNotification.
                adapter.listener.viewNotification(item)
                adapter.listener.navigateToScreenshotHistory(item)
            }

            else -> DialogUtils.onDialogCallbackClick(
                payload as Dialog, target as Function0<Unit>, view
            )
        }
    }
}
