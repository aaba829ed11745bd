/*
 * Serves as one View.OnClickListener for several screens. clickType picks the type target is cast
 * to and what the click does, so target must match its branch or the cast throws
 * ClassCastException.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryFilter
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet

class FragmentClickDispatcher(
    private val target: Any,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            // The photo sheet's cancel button closes the sheet.
            0 -> (target as AddChildFragment).bottomSheetDialog?.dismiss()
            // The safe call means a click after bottomSheetDialog is cleared does nothing.
            1 -> (target as EditChildProfileFragment).bottomSheetDialog?.dismiss()
            // Passes the dialog and the clicked view to the handler in
            // ScreenshotsSettingsFragment.
            2 -> ScreenshotsSettingsFragment.onDialogButtonClick(target as AlertDialog, v)
            3 -> {
                val binding = target as ItemReceiveCallBinding
                // This only shows the details button, and nothing in this listener hides it again.
                binding.btnViewDetails.visibility = View.VISIBLE
            }
            // The clear-all and auto-unlock choices run the handlers their sheets wire to those views.
            4 -> (target as BottomSheetScreenShotHistoryFilter).binding.btnClearAll.performClick()
            5 -> DiscountFragment.onTwitterClick(target as DiscountFragment, v)
            else -> (target as AddTaskBottomSheet).binding.radioAutoDeviceUnlock.radioButton.performClick()
        }
    }
}
