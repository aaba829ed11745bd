/*
 * Runs one of two click actions, chosen by type. Type 0 runs the email sign-up handler with the
 * fragment and its binding. Any other type dismisses an AlertDialog and then tells a
 * ManualScreenshotSuccessDialogListener to open the screenshot page.
 */
package clicklisteners

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.auth.presentation.fragment.parent.SignUpWithEmailFragment
import com.elrilin.app.databinding.FragmentSignUpWithEmailBinding
import com.elrilin.app.home.parent.deviceDetail.dialog.ManualScreenshotSuccessDialogListener

/**
 * target is typed View.OnCreateContextMenuListener, which Dialog implements, so each branch
 * narrows it with a cast to the class it needs.
 */
class SignUpDialogClickListener(
        val type: Int,
        val target: View.OnCreateContextMenuListener,
        val data: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // For any type other than 0, the dialog is dismissed before onScreenshotPage is called.
        when (type) {
            0 -> SignUpWithEmailFragment.onSignUpClick(
                    target as SignUpWithEmailFragment,
                    data as FragmentSignUpWithEmailBinding,
                    view)
            else -> {
                (target as AlertDialog).dismiss()
                (data as ManualScreenshotSuccessDialogListener).onScreenshotPage()
            }
        }
    }
}
