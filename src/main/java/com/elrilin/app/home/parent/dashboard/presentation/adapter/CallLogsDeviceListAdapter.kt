/*
 * Shows a selectable list of child devices, each row with a name, battery percentage and a status
 * label. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the device at that
 * position to the holder's bind, which calls setText for text and colors and then marks the row
 * checked when its ID equals selectedId. Row clicks and check-mark clicks go to two separate
 * listener objects that receive the holder, the position, this adapter and the device.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerCallLogsDeviceItemViewBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import melmevia.CallLogsDeviceClickListener
import melmevia.DeviceOrWebLinkClickListener

//Adapter for child device list
class CallLogsDeviceListAdapter(
    val deviceList: ArrayList<ResultDeviceList>,
    val listener: ChildDeviceListListener,
    var selectedId: Int,
) : RecyclerView.Adapter<CallLogsDeviceListAdapter.CallLogsMobileDevicesViewHolder>() {


    // Listener notified when a device is selected
    interface ChildDeviceListListener {
        fun onDeviceSelected(id: String, index: Int, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogsMobileDevicesViewHolder {
        val binding = IncludeSpinnerCallLogsDeviceItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CallLogsMobileDevicesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    /**
     * Fills one row: the name falls back to model when name is null, the battery text starts from
     * the stored value and may be replaced by a fresh lookup, and the status label is chosen in
     * priority order: locked, then "Offline", then active for every other status including null.
     */
    fun setText(mBinding: IncludeSpinnerCallLogsDeviceItemViewBinding, data: ResultDeviceList) {
        mBinding.idDeviceName.text = data.name ?: data.model
        // The tag records which device this view currently shows, so a battery result that arrives
        // after the view has been recycled for another device is dropped by the check inside the
        // callback.
        mBinding.idBatteryPercentage.tag = data.ID
        mBinding.idBatteryPercentage.text = "${data.batteryPercentage} % "

        // Only an exception thrown while starting the lookup is caught here; in that case the
        // stored percentage stays on screen.
        try {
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
        // The lock ends lockDuration minutes after created_at; for example, created at 10:00:00
        // with lockDuration 30 gives 10:30:00, and a current time of 10:15:00 shows the locked
        // label. A null lockDuration counts as 0, so then only a created_at still in the future
        // shows locked, and an empty or unparseable created_at leaves the flag false.
        try {
            if (created.isNotEmpty()) {
                val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
                val calendar = java.util.Calendar.getInstance()
                calendar.time = sdf.parse(created)
                calendar.add(java.util.Calendar.MINUTE, lockDuration)
                val unlockTime = sdf.format(calendar.time)
                val currentTime = com.elrilin.app.utils.CommonFunctions.yyyyMMddHHmmss()
                // Compares strings, not dates, which orders correctly only while both values share
                // the fixed-width yyyy-MM-dd HH:mm:ss layout.
                if (unlockTime > currentTime) {
                    showLockedLabel = true
                }
            }
        } catch (e: Exception) {
            // ignore parse errors
        }

        if (showLockedLabel) {
            // When languageMap is null the let yields null, and toString() turns it into the text
            // "null".
            mBinding.tvDeviceStatus.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "CHILD_LOCATION_LOCKED_DEVICE")
                }.toString().trim()
            mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.color_EE292A))
        } else if (status == "Offline") {
            mBinding.tvDeviceStatus.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "CHILD_LOCATION_OFFLINE_DEVICE")
                }.toString().trim()
            mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.color_999999))
        } else {
            mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.color_32A653))
            mBinding.tvDeviceStatus.text =
                (Application.applicationContext() as Application).languageMap?.let {
                    getLangValue(it, "CHILD_LOCATION_ACTIVE_DEVICE")
                }.toString().trim()
        }
    }

    override fun onBindViewHolder(holder: CallLogsMobileDevicesViewHolder, position: Int) {
        val item = deviceList[position]
        holder.bind(position, item)
    }

    // ViewHolder class
    inner class CallLogsMobileDevicesViewHolder(val mBinding: IncludeSpinnerCallLogsDeviceItemViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int, data: ResultDeviceList) {
            // Bind the device name, battery and status
            setText(mBinding, data)
            // The selection is recomputed from selectedId on every bind and stored on the model,
            // so after selectedId changes the rows must be rebound before they show the new
            // choice.
            data.isChecked = selectedId == data.ID

            mBinding.idImgRight.isChecked = data.isChecked ?: false

            // Set click listener
            mBinding.root.setOnClickListener(
                CallLogsDeviceClickListener(this, position, this@CallLogsDeviceListAdapter, data)
            )
            mBinding.idImgRight.setOnClickListener(
                DeviceOrWebLinkClickListener(this, position, this@CallLogsDeviceListAdapter, data)
            )


        }


    }


}
