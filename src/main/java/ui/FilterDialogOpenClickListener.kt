/*
 * Opens the date picker for the from-date when clicked.
 */
package ui

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.elrilin.app.databinding.DialogChildNotificationFilterBinding
import com.elrilin.app.home.kid.notification.dialog.ChildNotificationFilterDialog

class FilterDialogOpenClickListener(val context: Context, val dialogBinding: DialogChildNotificationFilterBinding, val parentFragmentManager: FragmentManager) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 is the value DateFieldUpdater treats as the from-date field.
        ChildNotificationFilterDialog.showDatePicker(
            0,
            this.dialogBinding,
            this.parentFragmentManager
        )
    }
}
