/*
 * Click listener that routes by pos: 0 dismisses an AlertDialog and then calls the
 * SuccessListener's onSuccessClick, and any other value passes a string map, an AddTaskBottomSheet
 * and the clicked view to onManualUnlockInfoClick.
 */
package app.ui.dialogs

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet

class DialogClickListener(private val pos: Int,private val any: Any?,private val listener: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(pos){
            0->{
                val dialog = any as AlertDialog
                val successListener = listener as SuccessListener
                dialog.dismiss()
                successListener.onSuccessClick()
            }
            else->{
                // The click is ignored when no view is supplied.
                AddTaskBottomSheet.onManualUnlockInfoClick(any as Map<String, String>,(listener as AddTaskBottomSheet),view ?: return)
            }
        }
    }
}
