/*
 * Handles a confirm click by closing the dialog and then reporting the stored flag and data to the
 * delete listener.
 */
package ui

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.home.kid.notification.dialog.DeleteNotificationListener

class DeleteConfirmClickListener(val dialog:AlertDialog,val listener: DeleteNotificationListener,val clicked:Boolean,val data:Any):View.OnClickListener{
    override fun onClick(view: View?) {
        dialog.dismiss()
        listener.onSuccessClick(clicked, data)
    }
}
