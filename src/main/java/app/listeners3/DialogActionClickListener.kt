package app.listeners3

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment
import com.elrilin.app.home.parent.gallery.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

// Shared click listener; [type] selects which caller's action the arguments belong to.
class DialogActionClickListener(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?
) : View.OnClickListener {

    /**
     * What each argument means depends on type. Any type outside 0 to 3 reaches the else branch,
     * which expects a different SuccessListener class from type 2.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = arg1 as ChildNotificationAdapter
                val item = arg2 as ResultkidNotification
                adapter.listener.viewNotification(item)
            }
            1 -> {
                ChildTaskDetailsFragment.onBottomSheetClick(
                    arg1 as BottomSheetDialog,
                    arg2 as ChildTaskDetailsFragment,
                    view
                )
            }

            // The dialog is dismissed before the callback runs, so it is already closed when
            // onSuccessClick fires.
            2 -> {
                (arg1 as AlertDialog).dismiss()
                (arg2 as SuccessListener).onSuccessClick()
            }
            3 -> {
                // arg1 is the language map. The Map cast cannot check key or value types; a
                // wrongly typed map only fails where its entries are read.
                AddTaskBottomSheet.onAutoUnlockInfoClick(
                    arg1 as Map<String, String>,
                    arg2 as AddTaskBottomSheet,
                    view
                )
            }
            else -> {
                (arg1 as AlertDialog).dismiss()
                (arg2 as com.elrilin.app.home.parent.youtube.dialog.SuccessListener).onSuccessClick()
            }
        }
    }
}
