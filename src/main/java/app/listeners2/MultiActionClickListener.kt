/*
 * Dispatches a click by an integer action code. The target must implement
 * View.OnCreateContextMenuListener and is cast per branch. Code 0 forwards to the detail
 * fragment's month handler, and every other code treats the target as a dialog.
 */
package app.listeners2

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.elrilin.app.databinding.FragmentAppActivityDetailBinding
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment
import com.elrilin.app.home.parent.keystroke.dialog.SuccessListener
import com.elrilin.app.utils.DialogUtils

class MultiActionClickListener(
    val action: Int,
    val target: View.OnCreateContextMenuListener,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> AppActivityDetailFragment.onMonthClick(
                target as AppActivityDetailFragment, payload as FragmentAppActivityDetailBinding, view
            )

            // also runs after dismiss returns, so the success callback fires once the dialog is
            // closed.
            1 -> (target as AlertDialog).dismiss().also {
                (payload as SuccessListener).onSuccessClick()
            }

            else -> DialogUtils.onDialogActionClick(
                target as Dialog, payload as Function0<Unit>, view
            )
        }
    }
}
