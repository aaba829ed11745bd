package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ParentCategoryFilterData
import com.elrilin.app.home.parent.notification.adapter.NotificationFilterCategoryAdapter

/**
 * Click listener for a category row in the notification-filter category list: flips the row's
 * selection, repaints it, and forwards the click (with bind-time position/data) to the listener.
 */
class CategoryToggleClickListener(
    private val adapter: NotificationFilterCategoryAdapter,
    private val position: Int,
    private val data: ParentCategoryFilterData,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // This toggles rather than sets, so a second click deselects the row. The bind-time
        // position must still be a valid index into items.
        adapter.items[position].isSelected = !adapter.items[position].isSelected
        adapter.notifyItemChanged(position)
        adapter.listener.onCategoryClick(position, data)
    }
}
