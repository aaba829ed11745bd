/*
 * Shows a full-screen device picker that lists the devices through DeviceAdapter and reports the
 * chosen one to a DeviceListener. showWithCustomButton first seeds selectedPos and selectedData,
 * either from pos or from the device flagged isSelected. The adapter callback then overwrites both
 * as the user taps rows. Each button hands the current pair to the listener and closes the dialog.
 * Because the state lives in an object, it outlives each dialog and is shared by every caller.
 */
package com.elrilin.app.home.parent.notification.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.LayoutSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.parent.notification.adapter.DeviceAdapter
import com.elrilin.app.home.parent.notification.adapter.ScreenTimeMobileDevicesListener
import com.elrilin.app.utils.getLangValue

object DeviceDialog {

    /**
     * This value is shared across all calls and holds -1 only until the first call, which sets it
     * to pos.
     */
    var selectedPos: Int = -1
    var selectedData = ResultDeviceList()

    fun showWithCustomButton(
        deviceList: ArrayList<ResultDeviceList>,
        listener: DeviceListener,
        context: Context, showButtons: Boolean, pos: Int = 0,
        setRuleDataModel: SetRuleDataModel? = null
    ) {
        selectedPos = pos

        // With buttons shown, the preselection comes only from pos. For example, pos 2 with three
        // devices picks deviceList[2], and an index outside the list is never read.
        if (showButtons) {
            if (deviceList.isNotEmpty()) {
                if (selectedPos >= 0 && selectedPos < deviceList.size) {
                    selectedData = deviceList[selectedPos]
                }
            }
        } else {
            // Select without a tap reports the device shown checked, else the one at pos.
            selectedData = deviceList.firstOrNull { it.isSelected } ?: deviceList.getOrNull(selectedPos) ?: ResultDeviceList()
        }

        // A single device always becomes the selection, overriding both branches above.
        if (deviceList.size == 1){
            selectedData = deviceList[0]
        }

        val binding: LayoutSpinnerScreenTimeDeviceBinding =
            LayoutSpinnerScreenTimeDeviceBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogStyle).setView(binding.root).create()

        dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        dialog.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams. MATCH_PARENT)
        // A color int of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        val app = (Application.applicationContext() as Application)
        val langMap = app.languageMap
        // Labels are replaced only when the app's languageMap is loaded; otherwise the layout's
        // text stays.
        langMap?.let {
            binding.apply {
                toolbar.headerNameTxt.text = getLangValue(
                    it,"PARENT_NOTIFICATION_FILTER_SELECT_DEVICE")
                btnDeviceDetail.text = getLangValue(
                    it,"EDIT_CHILD_BUTTON_DEVICE_DETAILS")
                btnSelectDevice.text = getLangValue(
                    it,"CHILD_DETAILS_SELECT_DEVICE")
                btnAddNewDevice.text = getLangValue(
                    it,"EDIT_CHILD_ADD_NEW_DEVICE")
            }
        }

        // Closing from the header calls no listener method.
        binding.toolbar.headerPrefixImg.setOnClickListener { dialog.dismiss() }

        // Without showButtons the dialog acts as a plain picker, leaving only the select button.
        binding.btnDeviceDetail.visibility = if (showButtons) View.VISIBLE else View.GONE
        binding.btnAddNewDevice.visibility = if (showButtons) View.VISIBLE else View.GONE
        binding.btnSelectDevice.visibility = View.VISIBLE

        // These handlers read selectedData and selectedPos at click time, not when they are set
        // up, so they get whatever the adapter callback stored last.
        binding.btnDeviceDetail.setOnClickListener {
            listener.onDeviceDetail(selectedData)
            dialog.dismiss()
        }
        binding.btnSelectDevice.setOnClickListener {
            listener.onDeviceClick(selectedPos, selectedData)
            dialog.dismiss()
        }
        binding.btnAddNewDevice.setOnClickListener {
            listener.onAddNewDeviceClick(selectedPos, selectedData)
            dialog.dismiss()
        }

        // Keeps the chosen device so the buttons above act on it
        val adapter = DeviceAdapter(context, deviceList,
            object : ScreenTimeMobileDevicesListener {
                override fun onDeviceSelected(position: Int, data: ResultDeviceList) {
                    // This writes the object's fields rather than locals, which is what lets the
                    // button handlers see the tap.
                    DeviceDialog.selectedData = data
                    DeviceDialog.selectedPos = position
                }},selectedPos,setRuleDataModel)

        val layoutManager = LinearLayoutManager(context)
        binding.rvScreenTimeDevicesMobile.layoutManager = layoutManager
        binding.rvScreenTimeDevicesMobile.adapter = adapter
        binding.rvScreenTimeDevicesMobile.isNestedScrollingEnabled = false




        // Cancelling with back, like the header button, closes the dialog without reaching the
        // listener.
        dialog.setCancelable(true)
        dialog.show()

    }

}
