/*
 * On click, dismisses the dialog before notifying the listener's success callback, so the callback
 * runs after dismissal starts.
 */
package app.youtube.click

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.home.parent.youtube.dialog.RemoveSuccessListener

class RemoveSuccessDismissClickListener(private val dialog: AlertDialog, private val listener: RemoveSuccessListener) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        listener.onSuccessClick()
    }
}
