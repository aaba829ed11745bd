/*
 * Closes the wipe-data dialog and then tells the success listener, in that order, on each click.
 */
package app.home.dialog

import android.app.AlertDialog
import android.view.View

import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener

class WipeDataClickListener(val dialog: AlertDialog, val successListener: SuccessListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        successListener.onSuccessClick()
    }
}
