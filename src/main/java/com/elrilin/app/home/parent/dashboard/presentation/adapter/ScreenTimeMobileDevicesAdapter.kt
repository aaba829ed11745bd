/*
 * Lists mobile devices as selectable rows in a RecyclerView. Each row shows the model name, the
 * battery level and an active-status label, and reflects the device's isSelected flag. A tap
 * reports the device id and the row's views to ScreenTimeMobileDevicesListener, leaving any change
 * of selection to the caller. Battery readings of 0 or 100 are fetched again through
 * CommonFunctions and written back only if the row still shows that device.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.DevicesMobile
import com.elrilin.app.apiclient.domain.model.parent.ScreenTimeMobileDevice
import com.elrilin.app.databinding.IncludeScreenTimeBinding
import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class ScreenTimeMobileDevicesAdapter(
    context: Context,
    private val screenTimeMobileDevice:ArrayList<DevicesMobile>,
    val listener: ScreenTimeMobileDevicesListener,
    val viewMode:Int,
    val binding: IncludeScreenTimeBinding
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedDevice: ScreenTimeMobileDevice?=null
    override fun getItemCount(): Int {
        return screenTimeMobileDevice.size
    }


    /**
     * Every holder comes from onCreateViewHolder, so with this single view type the cast to
     * ScreenTimeMobileDevicesViewHolder always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val device = screenTimeMobileDevice[position]
        (holder as ScreenTimeMobileDevicesViewHolder).bind(position, device)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IncludeSpinnerScreenTimeDeviceBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ScreenTimeMobileDevicesViewHolder(binding)
    }
    interface ScreenTimeMobileDevicesListener {
        fun onDeviceSelected(identity: String, device:View?=null, gravity:Int,fromWhere:Int,flag:Int,textSize:Int,binding:TextView?)
    }

    inner class ScreenTimeMobileDevicesViewHolder(val mBinding:IncludeSpinnerScreenTimeDeviceBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: DevicesMobile) {
            mBinding.run {
                setText(this,data)
                idImgRight.isChecked = data.isSelected
                root.setOnClickListener {
                    // Arguments follow the interface order: the row position fills gravity,
                    // viewMode fills fromWhere, flag and textSize are 0, and the device name view
                    // goes last.
                    listener.onDeviceSelected(data.deviceId.toString(), itemView, position, viewMode, 0, 0, idDeviceName)
                }
            }
        }

    }

    fun setText(
        mBinding: IncludeSpinnerScreenTimeDeviceBinding,
        data: DevicesMobile
    ) {
        mBinding.idDeviceName.text= data.model
        // The tag records which device this row shows, so a late battery result can be matched to
        // the row after RecyclerView reuses it.
        mBinding.idBatteryPercentage.tag = data.deviceId
        // For example, a reading of 57 displays as "57 % " with spaces, while a fetched value is
        // shown without them.
        mBinding.idBatteryPercentage.text= data.batteryPercentage.toString()+ " % "
        // A reading of exactly 100 or 0 is refreshed from the device
        if (data.batteryPercentage==100||data.batteryPercentage==0){
            // The fetched result is written only if the tag still equals this device id. If the
            // row has meanwhile been rebound to another device, the result is dropped.
            CommonFunctions.getBatteryPercentage(data.deviceId) { percentage: String? ->
                if (mBinding.idBatteryPercentage.tag == data.deviceId) {
                    mBinding.idBatteryPercentage.text= "$percentage%"
                }
            }

        }
        // Every row gets the same active-device label, read from the app-wide language map.
        mBinding.tvDeviceStatus.text=(Application.applicationContext() as Application).languageMap?.getLangValue("DEVICE_STATUS_ACTIVE_DEVICE")

    }

}
