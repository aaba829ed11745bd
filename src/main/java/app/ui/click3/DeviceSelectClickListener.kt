/*
 * Confirms the device currently selected in DeviceDialog: it shows a localized toast if
 * permissions or the setup wizard are unfinished, then reports the selection to the listener and
 * dismisses the dialog. The warnings never block the selection.
 */
package app.ui.click3

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import com.elrilin.app.home.parent.notification.dialog.DeviceListener
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.getLangValue

class DeviceSelectClickListener(private val context: Context, private val listener: DeviceListener, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // both flags are integers where any non-null, non-zero value means "done"
        val permissionEnabled = DeviceDialog.selectedData.IsPermissionSetup != null && DeviceDialog.selectedData.IsPermissionSetup != 0
        val setupDone = DeviceDialog.selectedData.isSetupWizardComplete != null && DeviceDialog.selectedData.isSetupWizardComplete != 0
        // Each unfinished step gets its own toast call, so a device with neither step done
        // triggers two.
        if (!permissionEnabled) {
            val app = Application.applicationContext() as Application
            val map = app.languageMap
            // With no language map or no entry for the key, the message falls back to an empty
            // string.
            val msg = (if (map != null) getLangValue(map, LanguageConstant.PARENT_DASHBOARD_DEVICE_SETUP_NOT_FINISHED) else null) ?: "".trim()
            CustomToast.makeText(context, msg)
        }
        if (!setupDone) {
            val app = Application.applicationContext() as Application
            val map = app.languageMap
            // This key is a literal string, unlike the constant used for the permission message.
            val msg = (if (map != null) getLangValue(map, "PARENT_DASHBOARD_SETUP_WIZARD_NOT_DONE") else null) ?: "".trim()
            CustomToast.makeText(context, msg)
        }
        listener.onDeviceClick(DeviceDialog.selectedPos, DeviceDialog.selectedData)
        dialog.dismiss()
    }
}
