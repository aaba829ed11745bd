package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import kotlin.jvm.internal.Ref

/**
 * Click listener for the Blocked/Allowed Website item row of [ParentNotificationAdapter].
 *
 * Marks the notification as viewed, then allows the category when its status is "1" and blocks it
 * otherwise. The website name is read from [websiteName] at click time.
 */
class BlockedWebsiteClickListener(
    private val adapter: ParentNotificationAdapter,
    private val data: ResultFilteredNotificationResponse,
    private val holder: ParentNotificationAdapter.BlockedWebsiteViewHolder,
    private val websiteName: Ref.ObjectRef<String>,
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener.viewNotification(data)
        // Only the exact string "1" allows; null, empty or any other status goes to blockCategory.
        if (data.websiteCategoryStatus == "1") {
            // absoluteAdapterPosition is read at click time, so it follows moves since binding,
            // and it is -1 (NO_POSITION) once the holder is unbound.
            adapter.listener.allowCategory(holder.absoluteAdapterPosition, data, websiteName.element)
        } else {
            adapter.listener.blockCategory(holder.absoluteAdapterPosition, data, websiteName.element)
        }
    }
}
