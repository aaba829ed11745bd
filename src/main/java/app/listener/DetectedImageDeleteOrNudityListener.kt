/*
 * Serves two unrelated click roles picked by an integer action, taking three untyped arguments
 * whose order depends on that action. For 0 they are adapter, gallery alert holder and response;
 * otherwise they are alert, item binding and categorization adapter. The order is not the same as
 * the gallery click listener's, where the response comes first.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNudityImageCategorizationBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationAdapter

// Action 0 deletes a gallery alert notification; any other action toggles selection of a nudity alert.
class DetectedImageDeleteOrNudityListener(
    val action: Int,
    val first: Any,
    val second: Any,
    val third: Any,
) : View.OnClickListener {

    /**
     * Every cast runs on the click, not at construction, so arguments given in the wrong order for
     * the action throw ClassCastException only when tapped.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = first as ParentNotificationAdapter
                val holder =
                    second as ParentNotificationAdapter.DetectedImageGalleryAlertViewHolder
                val data = third as ResultFilteredNotificationResponse
                adapter.listener.deleteNotification(
                    holder.absoluteAdapterPosition,
                    data
                )
            }

            else -> {
                val nudityAlertData = first as NudityAlert
                val binding = second as ItemNudityImageCategorizationBinding
                val adapter = third as NudityImageCategorizationAdapter
                // The alert's flag is copied from the checkbox before the callback so the listener
                // receives the selection state the user just set.
                nudityAlertData.isCheck = binding.cbSelectAll.isChecked
                adapter.listener.onSelectItemClick(nudityAlertData)
            }
        }
    }
}
