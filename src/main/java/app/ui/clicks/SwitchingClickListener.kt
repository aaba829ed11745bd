/*
 * Click listener that routes by pos: 0 opens the bottom sheet of an AddEditParentActivity, 1
 * resets and shows the lock-device end-time picker, 2 dismisses a screenshot-history delete sheet,
 * and any other value dismisses an AddTaskBottomSheet. The untyped any must have the type its
 * branch casts to.
 */
package app.ui.clicks

import android.view.View
import com.elrilin.app.databinding.DialogLockDeviceLayoutBinding
import com.elrilin.app.home.parent.addfamily.AddEditParentActivity
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.LockDeviceDialog
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryDeleteSelected
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet

class SwitchingClickListener(private val any: Any?,private val pos:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (pos) {
            0 -> (any as AddEditParentActivity).showBottomSheetDialog()
            1 ->{
                val binding = any as DialogLockDeviceLayoutBinding
                // The shared endTime is reset before the picker opens.
                LockDeviceDialog.endTime=""
                LockDeviceDialog.showTimePicker(binding.tvEndTime, false)
            }
            2 -> {
                (any as BottomSheetScreenShotHistoryDeleteSelected).dismiss()
            }
            else -> {
                (any as AddTaskBottomSheet).dismiss()
            }

        }
    }
}
