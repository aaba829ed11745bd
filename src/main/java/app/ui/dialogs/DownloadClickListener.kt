/*
 * Click listener for a dialog that routes by pos: 0 dismisses it as an AlertDialog, then calls
 * DownloadSuccess.onSuccessClick; any other value hands the dialog, the listener as a no-argument
 * function and the view to DialogUtils.permissionDialogClick.
 */
package app.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.elrilin.app.home.parent.screenshot.dialog.DownloadSuccess
import com.elrilin.app.utils.DialogUtils

class DownloadClickListener(private val dialog: Dialog, private val listener: Any?, private val pos: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(pos){
            0->{
                val alertDialog = dialog as AlertDialog
                val success = listener as DownloadSuccess
                alertDialog.dismiss()
                success.onSuccessClick()
            }
            else->{
                DialogUtils.permissionDialogClick(dialog,(listener as (()->Unit)),view!!)
            }

        }
    }
}
