/*
 * Shares one click listener between two taps chosen by action: 0 marks an app notification viewed
 * and allows or blocks the app, and any other value checks the filter dialog's dates and applies
 * the filter. On the filter path target is the dialog binding, data the filter listener and extra
 * the AlertDialog. Localized strings come from the application's language map, and nothing happens
 * if that map is null. A filter that passes the checks is built into a ChildNotificationFilter and
 * sent to onFilterNotification.
 */
package app.listener

import android.app.AlertDialog
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.DialogParentNotificationFilterBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.notification.dialog.ParentNotificationFilter
import com.elrilin.app.home.parent.notification.dialog.ParentNotificationFilterListener
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class ParentNotificationAppOrFilterClickListener(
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
                // This branch checks appStatus rather than appCategoryStatus: "1" allows the app,
                // any other value blocks it.
                if (data.appStatus == "1") {
                    adapter.listener.allowApp(
                        holder.absoluteAdapterPosition,
                        data
                    )
                } else {
                    adapter.listener.blockApp(
                        holder.absoluteAdapterPosition,
                        data
                    )
                }
            }

            else -> {
                val dialogBinding = target as DialogParentNotificationFilterBinding
                val filterListener = data as ParentNotificationFilterListener
                val parentNotificationDialog = extra as AlertDialog
                (Application.applicationContext() as Application).languageMap?.let { languageMap ->
                    val filterValues = ChildNotificationFilter()
                    val fromDate = dialogBinding.tvFromDate.text.toString().trim()
                    val endDate = dialogBinding.tvToDate.text.toString().trim()
                    // A date field still showing its localized placeholder means no date was picked
                    (if (fromDate == languageMap.getLangValue("PARENT_NOTIFICATION_FILTER_FROM_DATE").trim()) "" else fromDate).apply {
                        filterValues.startDate = this
                    }
                    (if (endDate == languageMap.getLangValue("PARENT_NOTIFICATION_FILTER_TO_DATE").trim()) "" else endDate).apply {
                        filterValues.endDate = this
                    }
                    // Kid and device are copied from the shared filterData rather than from dialog
                    // fields, so they hold whatever was last stored there.
                    filterValues.kidId = ParentNotificationFilter.filterData.kidId
                    filterValues.deviceId = ParentNotificationFilter.filterData.deviceId
                    // A start date without an end date is rejected with a toast, and the early
                    // return leaves the dialog open.
                    if (fromDate.isNullOrEmpty().not() && endDate.isNullOrEmpty()
                    ) {
                        Utility.showToast(
                            Application.applicationContext(),
                            languageMap.getLangValue("NOTIFICATION_HISTORY_EMPTY_END_DATE_MESSAGE").trim()
                        )
                        return
                    }
                    // The dates are compared as strings, so the end must sort strictly after the
                    // start; equal text in both fields is rejected.
                    if (fromDate.isNullOrEmpty().not() && endDate.isNullOrEmpty().not() && fromDate >= endDate
                    ) {
                        Utility.showToast(
                            Application.applicationContext(),
                            languageMap.getLangValue("NOTIFICATION_HISTORY_END_DATE_MESSAGE").trim()
                        )
                        return
                    }

                    // Parent types are the type of each category flagged isSelected in
                    // ParentNotificationFilter.categoryList, kept in list order; with none
                    // selected the list is empty.
                    val selectedParent = ParentNotificationFilter.categoryList.filter {
                        it.isSelected
                    }.map {
                        it.type
                    }
                    filterValues.parentType = selectedParent
                    // The filter reaches the listener before the dialog is dismissed.
                    filterListener.onFilterNotification(filterValues)
                    parentNotificationDialog.dismiss()

                }
            }
        }
    }
}
