/*
 * Shares one click listener between two taps chosen by action: 0 runs the app-category allow or
 * block flow for a notification row, and any other value resets the notification filter dialog.
 * The untyped target, data and extra are cast per branch.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.databinding.DialogParentNotificationFilterBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.notification.dialog.ParentNotificationFilter
import com.elrilin.app.home.parent.notification.dialog.ParentNotificationFilterListener

class ParentNotificationAppCategoryOrFilterClickListener(
    val action: Int,
    val target: Any,
    val data: Any,
    val extra: Any
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (action) {
            0 -> {
                val adapter = target as ParentNotificationAdapter
                val data = data as ResultFilteredNotificationResponse
                val holder = extra as ParentNotificationAdapter.AppUnrecommendedViewHolder
                adapter.listener.viewNotification(data)
                // Status "1" leads to allow; any other value leads to block.
                if (data.appCategoryStatus == "1") {
                    adapter.listener.allowAppCategory(
                        holder.absoluteAdapterPosition,
                        data
                    )
                } else {
                    adapter.listener.blockAppCategory(
                        holder.absoluteAdapterPosition,
                        data
                    )
                }
            }

            else -> {
                val dialogBinding = target as DialogParentNotificationFilterBinding
                val kidNameList = data as ArrayList<ResultKidList>
                val filterListener = extra as ParentNotificationFilterListener
                // Reset the shared filter state and the dialog fields
                ParentNotificationFilter.filterData.deviceId = -1
                // Ids go back to -1 and dates to empty strings in filterData, which lives on
                // ParentNotificationFilter, so any later read of it sees the reset.
                ParentNotificationFilter.filterData.kidId = -1
                ParentNotificationFilter.filterData.startDate = ""
                ParentNotificationFilter.filterData.endDate = ""
                dialogBinding.tvToDate.setText("")
                dialogBinding.tvFromDate.setText("")
                ParentNotificationFilter.filterData.parentType = listOf()

                // Every kid in the passed list is deselected, and that same list then goes to
                // bindFilterValues.
                kidNameList.forEach {
                    it.isSelect = false
                }
                // This binds into ParentNotificationFilter.dialogBinding, not the target binding,
                // and requires it to be set, since !! throws when it is null.
                ParentNotificationFilter.bindFilterValues(ParentNotificationFilter.dialogBinding!!, kidNameList, filterListener)
            }
        }
    }
}
