/*
 * Shows one row per ResultDeviceList with a name, battery text, checked state and an "active
 * device" label. Clicks go to a ScreenTimeDeviceClickListener built from the holder, position,
 * item and this adapter. onDeviceSelection is kept as a public property for that path. A battery
 * reading of 0 or 100 triggers an asynchronous refresh that writes back only if the row still
 * shows the same device.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import melmevia.ScreenTimeDeviceClickListener

@Suppress("UNUSED_PARAMETER")
class DeviceListAdapter(
    context: Context,
    private val screenTimeMobileDevice: ArrayList<ResultDeviceList>,
    flag: Int,
    val onDeviceSelection: (position: Int, resultDeviceList: ResultDeviceList) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = screenTimeMobileDevice.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: ResultDeviceList = screenTimeMobileDevice[position]
        (holder as ScreenTimeMobileDevicesViewHolder).bind(position, data)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val mBinding =
            IncludeSpinnerScreenTimeDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScreenTimeMobileDevicesViewHolder(mBinding)
    }


    inner class ScreenTimeMobileDevicesViewHolder(val mBinding: IncludeSpinnerScreenTimeDeviceBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


        @SuppressLint("SetTextI18n")
        fun bind(position: Int, data: ResultDeviceList) {
            setText(mBinding = mBinding, data)
            // A null isChecked is shown as unchecked.
            mBinding.idImgRight.isChecked = data.isChecked == true

            mBinding.root.setOnClickListener(
                ScreenTimeDeviceClickListener(
                    this,
                    position,
                    data,
                    this@DeviceListAdapter
                )
            )

        }
    }


    /**
     * Fills a row's texts and, for readings of 0 or 100, starts a live battery lookup that may
     * overwrite the text later.
     */
    fun setText(
        mBinding: IncludeSpinnerScreenTimeDeviceBinding,
        data: ResultDeviceList,
    ) {

        // Falls back to the model when the device has no name.
        mBinding.idDeviceName.text = data.name ?: data.model
        // The ID tag lets the asynchronous callback detect recycling: if the holder was rebound
        // from device 3 to device 7, the tag is 7 and a late result for 3 is ignored.
        mBinding.idBatteryPercentage.tag = data.ID
        mBinding.idBatteryPercentage.text = (data.batteryPercentage).toString() + " % "
        // a reading of exactly 100 or 0 is refreshed from the live battery value
        if (data.batteryPercentage == 100 || data.batteryPercentage == 0) {
            CommonFunctions.getBatteryPercentage(data.ID) {
                if (mBinding.idBatteryPercentage.tag == data.ID) {
                    // The refreshed value uses no space before "%", unlike the initial " % " text.
                    mBinding.idBatteryPercentage.text = it + "%"
                }
            }
        }
        // A missing language map or key sets null, which leaves the TextView empty.
        mBinding.tvDeviceStatus.text =
            (Application.applicationContext() as Application).languageMap?.getLangValue("DEVICE_STATUS_ACTIVE_DEVICE")

    }
}
