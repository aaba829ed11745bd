package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.ItemViewGalleryHistoryBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.gallery.domain.model.GalleryScreenshotResponse
import com.elrilin.app.home.parent.gallery.presentation.adapter.GalleryHistoryAdapter
import com.elrilin.app.home.parent.gallery.presentation.helper.OnDeleteItemClickListener
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.webActivity.adapter.WebsiteDeleteFilterAdapter
import com.elrilin.app.home.parent.webActivity.model.WebsiteDeleteFilterModel

/**
 * Uses the same dispatch as the other listeners, but target is untyped. Every action other than 0,
 * 1 and 2 falls to the website filter branch.
 */
class MultiAdapterClickListener(
    val action: Int,
    val target: Any,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = action
        val i = item
        val t = target
        val s = detail
        // action selects which adapter row this listener was bound to
        when (a) {
            0 -> {
                val adapter = t as ChildNotificationAdapter
                val pickUpRejectedViewHolder =
                    i as ChildNotificationAdapter.HouseRuleChangedViewHolder
                val ruleNotificationList = s as ResultkidNotification
                adapter.listener.deleteNotification(
                    pickUpRejectedViewHolder.absoluteAdapterPosition, ruleNotificationList
                )

            }
            1 -> {
                // Roles differ per branch: here target is the model, item is the binding and
                // detail is the adapter.
                val  galleryHistory = t as GalleryScreenshotResponse.ResultGalleryHistory
                val itemViewGalleryHistoryBinding = i as ItemViewGalleryHistoryBinding
                val adapter = s as  GalleryHistoryAdapter
                // The model takes the checkbox state before the listener is told, so both see the
                // same value.
                galleryHistory.checked = itemViewGalleryHistoryBinding.cbSelectAll.isChecked
                val deleteItemClickListener: OnDeleteItemClickListener? = adapter.deleteItemClickListener
                // With no listener attached, only the model changes, and the list still redraws.
                if (deleteItemClickListener != null) {
                    // A null gallery id is sent as 0.
                    deleteItemClickListener.onItemCheckBoxClicked(
                        v,
                        galleryHistory.galleryId ?: 0,
                        "",
                        galleryHistory,
                        itemViewGalleryHistoryBinding.cbSelectAll.isChecked()
                    );
                }
                adapter.notifyDataSetChanged();
            }
            2 -> {
                // Here target is the model and item is the adapter, the reverse of action 0.
                val resultNotificationResponse = t as ResultFilteredNotificationResponse
                val adapter = i as ParentNotificationAdapter
                val nudityDetectAlertViewHolder =
                    s as ParentNotificationAdapter.NudityDetectAlertViewHolder
                adapter.listener.viewNotification(resultNotificationResponse)
                adapter.listener.onNudityImageClick(
                    nudityDetectAlertViewHolder.absoluteAdapterPosition, resultNotificationResponse
                )
            }
            else -> {
                val adapter = t as WebsiteDeleteFilterAdapter
                val browserHistoryViewHolder =
                    i as WebsiteDeleteFilterAdapter.WebsiteDeleteFilterViewHolder
                val websiteHistoryDeleteModel = s as WebsiteDeleteFilterModel
                // The selection is updated before the type is reported. notifyDataSetChanged then
                // redraws every row, not just the clicked one.
                adapter.updateSelection(browserHistoryViewHolder.absoluteAdapterPosition)
                adapter.deleteFilterClickListener.onDeleteItemClick(websiteHistoryDeleteModel.type)
                adapter.notifyDataSetChanged()
            }

        }
    }
}
