/*
 * Handles clicks for two kinds of list row, chosen by kind: 0 is a child row in the
 * child-selection list, and any other value is a notification row whose call action was pressed.
 * target and data are cast according to kind, so callers must pass the holder then the
 * ResultKidList for 0, and the notification response then the holder otherwise. A mismatch throws
 * ClassCastException.
 */
package melmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SelectChildForSettingAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class ChildSelectOrNotifyClickListener(

    private val kind: Int,
    private val owner: RecyclerView.Adapter<*>,
    private val target: Any,
    private val data: Any,
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as SelectChildForSettingAdapter.SelectChildViewHolder
                val adapter = owner as SelectChildForSettingAdapter
                val child = data as ResultKidList
                adapter.toggleSelection(holder.absoluteAdapterPosition)
                // child.ID must be non-null here, or the !! throws before the background is
                // updated.
                adapter.selectChildClickListener.onItemClick(child.ID!!)
                // isSelect is read after toggleSelection and the click callback have run, so the
                // colour reflects any change they made: blue when selected, gray otherwise.
                if (child.isSelect == true) {
                    holder.binding.layoutSelectChild.setBackgroundResource(R.drawable.bg_btn_blue_corner)
                } else {
                    holder.binding.layoutSelectChild.setBackgroundResource(R.drawable.bg_btn_gray_corner)
                }
            }

            else -> {
                val response = target as ResultFilteredNotificationResponse
                val adapter = owner as ParentNotificationAdapter
                val holder = data as ParentNotificationAdapter.LocationAlertViewHolder
                // The notification is reported as viewed before the call action is passed on with
                // the holder's current position.
                adapter.listener.viewNotification(response)
                adapter.listener.onCallClick(holder.absoluteAdapterPosition, response)
            }
        }
    }
}
