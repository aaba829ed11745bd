/*
 * For kind 0, dismisses the AlertDialog and then opens details for the device currently selected
 * in DeviceDialog; for other kinds, passes the dialog and a callback to the child-device-connected
 * handler.
 */
package app.ui.click3

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.utils.DialogUtils

class DeviceDetailClickListener(private val dialog: Dialog, private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Casts throw if dialog isn't an AlertDialog or target isn't a DeviceListener.
                val d = dialog as AlertDialog
                val l = target as DeviceListener
                d.dismiss()
                l.onDeviceDetail(DeviceDialog.selectedData)
            }
            else -> DialogUtils.childDeviceConnectedClick(dialog, target as (() -> Unit), v)
        }
    }
}
