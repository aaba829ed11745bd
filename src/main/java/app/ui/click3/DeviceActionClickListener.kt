/*
 * Handles a click according to kind: 0 sends the device currently selected in DeviceDialog to the
 * listener's add-device callback and dismisses the AlertDialog; other kinds pass to the
 * time-extension success handler.
 */
package app.ui.click3

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.utils.DialogUtils

class DeviceActionClickListener(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // first and second must have the types that kind expects, or these casts throw
                // ClassCastException.
                val l = first as DeviceListener
                val d = second as AlertDialog
                l.onAddNewDeviceClick(DeviceDialog.selectedPos, DeviceDialog.selectedData)
                d.dismiss()
            }
            // Other kinds need a Dialog and a () -> Unit.
            else -> DialogUtils.timeExtensionSuccessClick(first as Dialog, second as (() -> Unit), v)
        }
    }
}
