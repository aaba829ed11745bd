/*
 * Shows child devices in a dialog list, each row with a name, battery percentage and a locked,
 * offline or active status label. There is one view type, so onCreateViewHolder always creates a
 * ScreenTimeMobileDevicesViewHolder, and onBindViewHolder relies on that when it casts the holder
 * before calling bind. bind runs setText, derives the checked state from selectedId, and hands row
 * and check-mark clicks to two listener objects that receive the device, the holder, its position
 * and this adapter. Status colors are resolved through the Activity passed to the constructor.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import melmevia.ScreenTimeOrWebLinkClickListener
import melmevia.ScreenTimeDeviceCheckClickListener

class ChildDialogDeviceAdapter(
    val context: Activity,
    val deviceList: ArrayList<ResultDeviceList>,
    val listener: ChildDeviceListListener,
    var selectedId: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Listener notified when a device is selected
    interface ChildDeviceListListener {
        fun onDeviceSelected(id: String, index: Int, position: Int)
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = deviceList[position]
        (holder as ScreenTimeMobileDevicesViewHolder).bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: IncludeSpinnerScreenTimeDeviceBinding =
            IncludeSpinnerScreenTimeDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ScreenTimeMobileDevicesViewHolder(binding)

    }

    /**
     * The name falls back to model when null, and the status label is chosen in priority order:
     * locked, then "Offline", then active for any other status including null.
     */
    fun setText(mBinding: IncludeSpinnerScreenTimeDeviceBinding, data: ResultDeviceList) {
        mBinding.idDeviceName.text = data.name ?: data.model
        // Tagging the view with the device ID lets the battery callback skip its update if the
        // view has since been rebound to another device.
        mBinding.idBatteryPercentage.tag = data.ID
        mBinding.idBatteryPercentage.text = "${data.batteryPercentage} % "


        try {
            // The catch covers only exceptions thrown while starting the lookup; in that case the
            // stored percentage stays shown.
            CommonFunctions.getBatteryPercentage(data.ID){percentage->
                if (mBinding.idBatteryPercentage.tag == data.ID) {
                    mBinding.idBatteryPercentage.text = "$percentage%"
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        val lockDuration = data.lockDuration ?: 0
        val status = data.device_status
        val created = data.created_at ?: ""
        var showLockedLabel = false
        // The unlock time is created_at plus lockDuration minutes; for example, created at
        // 08:00:00 with lockDuration 90 gives 09:30:00, and the row shows locked while the current
        // time is earlier. A null lockDuration counts as 0, and an empty or unparseable created_at
        // leaves the row unlocked.
        try {
            if (created.isNotEmpty()) {
                val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                val calendar = java.util.Calendar.getInstance()
                calendar.time = sdf.parse(created)
                calendar.add(java.util.Calendar.MINUTE, lockDuration)
                val unlockTime = sdf.format(calendar.time)
                val currentTime = com.elrilin.app.utils.CommonFunctions.yyyyMMddHHmmss()
                // This string comparison follows chronological order only while both sides use the
                // same zero-padded yyyy-MM-dd HH:mm:ss layout.
                if (unlockTime > currentTime) {
                    showLockedLabel = true
                }
            }
        } catch (e: Exception) {
            // ignore parse errors
        }

        if (showLockedLabel) {
            mBinding.tvDeviceStatus.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "CHILD_LOCATION_LOCKED_DEVICE")
                }.toString().trim()
            mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EE292A))
        } else if (status == "Offline") {
            mBinding.tvDeviceStatus.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "CHILD_LOCATION_OFFLINE_DEVICE")
                }.toString().trim()
            mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else {
            mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_32A653))
            mBinding.tvDeviceStatus.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "CHILD_LOCATION_ACTIVE_DEVICE")
                }.toString().trim()
        }
    }


    // ViewHolder class
    inner class ScreenTimeMobileDevicesViewHolder(val mBinding: IncludeSpinnerScreenTimeDeviceBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int, data: ResultDeviceList) {
            // Bind the device name, battery and status
            setText(mBinding, data)
            // isChecked is recalculated from selectedId on every bind and written onto the shared
            // model, so it reflects the selectedId in effect at the latest bind.
            data.isChecked = selectedId == data.ID

            mBinding.idImgRight.isChecked = data.isChecked ?: false

            // Set click listener
            mBinding.root.setOnClickListener(
                ScreenTimeOrWebLinkClickListener(data, this, position, this@ChildDialogDeviceAdapter)
            )
            mBinding.idImgRight.setOnClickListener(
                ScreenTimeDeviceCheckClickListener(data, this, position, this@ChildDialogDeviceAdapter)
            )


        }

    }


}
