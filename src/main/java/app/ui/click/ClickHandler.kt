/*
 * Routes a click to a behaviour chosen by an integer code and casts the two untyped payloads to
 * whatever that code expects, so a payload of the wrong type fails with a ClassCastException when
 * the click happens.
 */
package app.ui.click

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.VideoLink
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.home.parent.gallery.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet
import com.elrilin.app.home.parent.youtube.adapter.VideoMonitorAdapter
import com.elrilin.app.utils.DialogUtils

/**
 * OnClickListener that dispatches to one of several click handlers selected by [id],
 * passing [data] and [extra] through.
 */
class ClickHandler(
    val id: Int,
    val data: Any,
    val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ids other than 0 to 4 do nothing.
        when (id) {
            // Dismisses the dialog before notifying the listener, so the success handler runs with
            // the dialog already gone.
            0 -> (data as AlertDialog).let { dialog ->
                val listener = extra as SuccessListener
                dialog.dismiss()
                listener.onSuccessClick()
            }
            // The notification response is only type-checked, and the binding's details button is
            // made visible, 0 being View.VISIBLE.
            1 -> (data as ResultFilteredNotificationResponse)
                .let { (extra as ItemReceiveCallBinding) }
                .let { binding -> binding.btnViewDetails.visibility = 0 }
            2 -> (data as Map<String, String>)
                .let { map ->
                    AddTaskBottomSheet.onProofRequiredInfoClick(
                        map,
                        extra as AddTaskBottomSheet,
                        v,
                    )
                }
            // Forwards the clicked video link to the adapter's listener for deletion.
            3 -> (data as VideoMonitorAdapter).let { adapter ->
                adapter.listener.onDeleteItemClick(
                    extra as VideoLink,
                )
            }
            // Hands the dialog, a no-argument callback and the clicked view to the shared dialog
            // helper.
            4 -> DialogUtils.subscriptionDialogClick(data as Dialog, extra as Function0<Unit>, v)
        }
    }
}
