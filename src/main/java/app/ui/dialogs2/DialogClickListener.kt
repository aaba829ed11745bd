/*
 * Routes a click to one of four handlers chosen by action, casting target to the type that handler
 * needs.
 */
package app.ui.dialogs2

import android.app.Dialog
import android.view.View

import com.elrilin.app.databinding.DialogLockDeviceLayoutBinding
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.LockDeviceDialog
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenCallDeleteSelected

// Shared click listener; `action` selects which handler runs for `target`
class DialogClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener
{
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binding = target as DialogLockDeviceLayoutBinding
                // Picking a new start clears both the shown end time and
                // LockDeviceDialog.startTime before the start picker opens.
                binding.tvEndTime.text = ""
                LockDeviceDialog.startTime = ""
                LockDeviceDialog.showTimePicker(binding.tvStartTime, true)
            }
            // Actions 1 and 2 pass the clicked view on to the fragment's or the sheet's own
            // handler.
            1 -> ScreenshotsSettingsFragment.onSettingsClick(target as ScreenshotsSettingsFragment, view)
            2 -> BottomSheetScreenCallDeleteSelected.onDeleteClick(target as BottomSheetScreenCallDeleteSelected, view)
            // The delete-account dialogs' close and cancel buttons dismiss them.
            else -> (target as Dialog).dismiss()
        }
    }
}
