/*
 * Handles a click on an app request's accept control by telling the adapter's listener the
 * notification was viewed, then accepting it with the row's current position, the response and the
 * app name.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import kotlin.jvm.internal.Ref

class AppRequestAcceptListener(
    val data: ResultFilteredNotificationResponse,
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.AppRequestViewHolder,
    val appName: Ref.ObjectRef<String>,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.viewNotification(data)
        adapter.listener.onAppRequestAccept(
            holder.absoluteAdapterPosition,
            data,
            appName.element
        )
    }
}
