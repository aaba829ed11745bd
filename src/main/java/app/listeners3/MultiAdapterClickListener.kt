/*
 * Dispatches row clicks from four adapters, where action fixes how target, item and detail are
 * cast, in a different order in each branch. Actions 0 and 2 read the holder's
 * absoluteAdapterPosition at click time and pass it with the row's model to the adapter listener.
 * Action 1 copies a gallery checkbox into its model, and any action from 3 up updates a website
 * filter selection. Both of those end with notifyDataSetChanged, so every visible row rebinds. A
 * cast that does not match action throws ClassCastException when the row is clicked.
 */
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

class MultiAdapterClickListener(
    val action: Int,
    val target: Any,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which adapter row this listener was bound to
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val pickUpRejectedViewHolder =
                    item as ChildNotificationAdapter.HouseRuleChangedViewHolder
                val ruleNotificationList = detail as ResultkidNotification
                // The position is read at click time, not bind time, so it reflects any moves
                // since binding. RecyclerView gives NO_POSITION (-1) if the holder is no longer
                // bound.
                adapter.listener.deleteNotification(
                    pickUpRejectedViewHolder.absoluteAdapterPosition, ruleNotificationList
                )

            }
            1 -> {
                val  galleryHistory = target as GalleryScreenshotResponse.ResultGalleryHistory
                val itemViewGalleryHistoryBinding = item as ItemViewGalleryHistoryBinding
                val adapter = detail as  GalleryHistoryAdapter
                // The checkbox state is copied into the model first, so the callback and the later
                // rebind both see the new value.
                galleryHistory.checked = itemViewGalleryHistoryBinding.cbSelectAll.isChecked
                // deleteItemClickListener may be null; in that case only the model and the rebind
                // change.
                val deleteItemClickListener: OnDeleteItemClickListener? = adapter.deleteItemClickListener
                if (deleteItemClickListener != null) {
                    // A null galleryId is sent as 0, and the third argument is always an empty
                    // string here.
                    deleteItemClickListener.onItemCheckBoxClicked(
                        v,
                        galleryHistory.galleryId ?: 0,
                        "",
                        galleryHistory,
                        itemViewGalleryHistoryBinding.cbSelectAll.isChecked()
                    );
                }
                // Rebinds all rows, so the other checkboxes are redrawn from their models.
                adapter.notifyDataSetChanged();
            }
            2 -> {
                val resultNotificationResponse = target as ResultFilteredNotificationResponse
                val adapter = item as ParentNotificationAdapter
                val nudityDetectAlertViewHolder =
                    detail as ParentNotificationAdapter.NudityDetectAlertViewHolder
                // viewNotification is called before onNudityImageClick, and both get the same
                // response.
                adapter.listener.viewNotification(resultNotificationResponse)
                adapter.listener.onNudityImageClick(
                    nudityDetectAlertViewHolder.absoluteAdapterPosition, resultNotificationResponse
                )
            }
            else -> {
                val adapter = target as WebsiteDeleteFilterAdapter
                val browserHistoryViewHolder =
                    item as WebsiteDeleteFilterAdapter.WebsiteDeleteFilterViewHolder
                val websiteHistoryDeleteModel = detail as WebsiteDeleteFilterModel
                // The selection is updated by position before the delete callback receives the
                // model's type. The full rebind afterwards redraws both the old and the new
                // selected rows.
                adapter.updateSelection(browserHistoryViewHolder.absoluteAdapterPosition)
                adapter.deleteFilterClickListener.onDeleteItemClick(websiteHistoryDeleteModel.type)
                adapter.notifyDataSetChanged()
            }

        }
    }
}
