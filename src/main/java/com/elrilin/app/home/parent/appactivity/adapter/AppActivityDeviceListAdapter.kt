/*
 * Shows a device list in a RecyclerView, each row with the device name, battery level, a status
 * label and a checked mark. A tap reports the row's position and item to onDeviceSelection. The
 * adapter never changes isChecked itself, so the caller must update the data and notify the
 * adapter to move the check. A battery reading of exactly 0 or 100 triggers a fresh lookup whose
 * result is written back only if the row still shows the same device.
 */
package com.elrilin.app.home.parent.appactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue

class AppActivityDeviceListAdapter(
    context: Context,
    private val screenTimeMobileDevice: ArrayList<ResultDeviceList>,
    selection: Int,
    val onDeviceSelection: (Int, ResultDeviceList) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ScreenTimeMobileDevicesViewHolder (val mBinding : IncludeSpinnerScreenTimeDeviceBinding)
        :RecyclerView.ViewHolder(mBinding.root){
            fun bind (position: Int, data: ResultDeviceList) {
                setText(mBinding,data)
                // A null isChecked counts as unchecked.
                mBinding.idImgRight.isChecked = data.isChecked == true
                mBinding.root.setOnClickListener {
                    // The position is captured at bind time, so it is only current until the list
                    // changes without a rebind.
                    onDeviceSelection(position, data)
                }
            }
    }

    override fun getItemCount(): Int {
        return screenTimeMobileDevice.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val device = screenTimeMobileDevice[position]
        (holder as ScreenTimeMobileDevicesViewHolder).bind(position,device)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = IncludeSpinnerScreenTimeDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScreenTimeMobileDevicesViewHolder(view)
    }

    fun setText(mBinding : IncludeSpinnerScreenTimeDeviceBinding,data: ResultDeviceList){
        // When name is null, the model is shown instead.
        mBinding.idDeviceName.text = data.name ?:data.model
        // The device ID stored in the tag lets the asynchronous battery callback detect that a
        // recycled row now shows another device.
        mBinding.idBatteryPercentage.tag = data.ID
        mBinding.idBatteryPercentage.text = "${data.batteryPercentage} % "
        // 100 or 0 may be stale, so fetch the current value
        if (data.batteryPercentage ==100 || data.batteryPercentage==0){
            try {
                CommonFunctions.getBatteryPercentage(data.ID){
                    if (mBinding.idBatteryPercentage.tag == data.ID) {
                        mBinding.idBatteryPercentage.text = "$it%"
                    }
                }
            } catch (e:Exception){
                // This catches only exceptions thrown while starting the lookup, not ones raised
                // later inside the callback.
                e.printStackTrace()
            }
        }
        // If the language map is null, the status text is set to null.
        mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).getLanguageMap()?.let {
            getLangValue(it, "DEVICE_STATUS_ACTIVE_DEVICE")
        }

    }
}
