package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryFilter
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet

/**
 * clickType picks the handler and fixes the type target must have; a mismatched target throws
 * ClassCastException on click.
 */
class FragmentClickDispatcher(
    private val target: Any,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any clickType other than 0 to 5 goes to AddTaskBottomSheet.
        when (clickType) {
            0 -> AddChildFragment.onBottomSheetCancelClick(target as AddChildFragment, v)
            1 -> EditChildProfileFragment.onDismissSheetClicked(target as EditChildProfileFragment, v)
            2 -> ScreenshotsSettingsFragment.onDialogButtonClick(target as AlertDialog, v)
            // Case 3 only shows btnViewDetails and ignores v.
            3 -> {
                val binding = target as ItemReceiveCallBinding
                @Suppress("UNUSED_VARIABLE")
                val vt = ParentNotificationAdapter.ReceiveASmsViewHolder.viewType
                binding.btnViewDetails.visibility = View.VISIBLE
            }
            4 -> BottomSheetScreenShotHistoryFilter.onClearAllClick(target as BottomSheetScreenShotHistoryFilter, v)
            5 -> DiscountFragment.onTwitterClick(target as DiscountFragment, v)
            else -> AddTaskBottomSheet.onAutoUnlockClick(target as AddTaskBottomSheet, v)
        }
    }
}
