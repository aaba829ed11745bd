/*
 * Handles a click on a row in one of four lists, chosen by action: approving an app request,
 * allowing or blocking an app, toggling a keyword filter, or allowing or blocking a website
 * category. Each branch casts the untyped fields to what it needs, and in some branches those are
 * swapped. The view holder's current position links the click to the row. Most branches forward
 * the click to a listener on the adapter. The keyword branch instead changes the adapter's
 * selection itself and redraws the row.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemNudityFilterCategoryBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.gallery.domain.model.GalleryFiltersResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.screenshot.adapter.ScreenshotOCRFilterKeywordAdapter
import com.elrilin.app.home.parent.webActivity.adapter.ChildUsedWebsiteAdapter

// action selects which types the other fields hold; adapter and data may be swapped per action
class ItemActionClickListener(
    val adapter: Any,
    val data: Any,
    val viewHolder: RecyclerView.ViewHolder,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The notification is marked viewed before the approval call, so the listener receives
            // both calls in that order.
            0 -> {
                val adapter = this.adapter as ChildNotificationAdapter
                val data = this.data as ResultkidNotification
                val viewHolder = this.viewHolder as ChildNotificationAdapter.AppAcceptedViewHolder
                adapter.listener.viewNotification(data)
                adapter.listener.onApprovedAppRequest(viewHolder.absoluteAdapterPosition, data)
            }
            1 -> {
                // Here the adapter field holds the notification and the data field holds the
                // adapter.
                val data = this.adapter as ResultFilteredNotificationResponse
                val adapter = this.data as ParentNotificationAdapter
                val viewHolder = this.viewHolder as ParentNotificationAdapter.NewAppInstalledViewHolder
                adapter.listener.viewNotification(data)
                // An appStatus of "1" calls allowApp; any other value calls blockApp.
                if(data.appStatus == "1") adapter.listener.allowApp(viewHolder.absoluteAdapterPosition, data)
                else adapter.listener.blockApp(viewHolder.absoluteAdapterPosition, data)
            }
            2 -> {
                // Here adapter holds the row's binding, used to read the checkbox, and data holds
                // the keyword adapter that owns the selection.
                val adapter = this.adapter as ItemNudityFilterCategoryBinding
                val data = this.data as ScreenshotOCRFilterKeywordAdapter
                val viewHolder = this.viewHolder as ScreenshotOCRFilterKeywordAdapter.ViewHolder
                // The checkbox state is read when the click happens, so it matches the state the
                // user just chose.
                if (adapter.cbSelectKeywords.isChecked) {
                    // A filter with a null name is stored as an empty string, so an add and a
                    // later remove use the same key.
                    data.selectedCategory.add((data.itemsList[viewHolder.absoluteAdapterPosition] as GalleryFiltersResponse.GalleryFilters).name ?: "")
                } else data.selectedCategory.remove((data.itemsList[viewHolder.absoluteAdapterPosition] as GalleryFiltersResponse.GalleryFilters).name ?: "")
                    // This runs after either branch, so the row is rebound whether the name was
                    // added or removed.
                    data.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
            else -> {
                val data = this.adapter as MostUsedWebsiteVisited
                val adapter = this.data as ChildUsedWebsiteAdapter
                val viewHolder = this.viewHolder as ChildUsedWebsiteAdapter.ChildUsedWebsiteViewHolder
                // A categoryStatus of 1 calls allowCategory, without the url; any other value
                // calls blockCategory, which gets the url.
                if (data.categoryStatus != 1)
                    adapter.childUsedWebsiteClickListener.blockCategory(viewHolder.absoluteAdapterPosition, data.ID, data.webCategoryId, data.url)
                else
                    adapter.childUsedWebsiteClickListener.allowCategory(viewHolder.absoluteAdapterPosition, data.ID, data.webCategoryId)
            }
        }

    }
}
