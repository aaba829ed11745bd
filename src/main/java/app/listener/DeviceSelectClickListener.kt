package app.listener

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.home.parent.notification.adapter.DeviceAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import kotlin.jvm.internal.Ref

/**
 * Click listener for a device row in the parent dashboard device picker.
 *
 * On click this:
 *   1. shows a "setup not finished" toast when the per-device permissions are missing;
 *   2. shows a "setup wizard not done" toast when the setup wizard is incomplete;
 *   3. always moves the selection: un-selects the previously selected row, marks this one
 *      selected, and notifies the adapter's listener via `onDeviceSelected`.
 */
class DeviceSelectClickListener(
    private val kidDevicePermissionSetup: Ref.BooleanRef,
    private val adapter: DeviceAdapter,
    private val setupWizardComplete: Ref.BooleanRef,
    private val position: Int,
    private val data: ResultDeviceList,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The two checks are independent, so one click can show both toasts, and neither stops the
        // selection below.
        if (!kidDevicePermissionSetup.element) {
            val message =
                (Application.applicationContext() as Application)
                    .getLanguageMap()
                    ?.getLangValue(LanguageConstant.PARENT_DASHBOARD_DEVICE_SETUP_NOT_FINISHED)
                    ?: "".trim().toString()
            CustomToast.makeText(adapter.context, message)
        }
        if (!setupWizardComplete.element) {
            val message =
                (Application.applicationContext() as Application)
                    .getLanguageMap()
                    ?.getLangValue("PARENT_DASHBOARD_SETUP_WIZARD_NOT_DONE")
                    ?: "".trim().toString()
            CustomToast.makeText(adapter.context, message)
        }

        // -1 means nothing is selected yet; indexing items with it would throw, so the un-select
        // step is skipped.
        if (adapter.selectedPos != -1) {
            adapter.list[adapter.selectedPos].isSelected = false
            adapter.notifyItemChanged(adapter.selectedPos)
        }
        // This is the bind-time position, not the holder's current one.
        adapter.selectedPos = position
        adapter.list[position].isSelected = true
        adapter.notifyItemChanged(position)
        // The listener is told of the selection even when a setup check above failed.
        adapter.listener.onDeviceSelected(position, data)
    }
}
