/*
 * Lists child devices, showing each device's name, battery level and online status, with a
 * checkbox whose clicks go to DeviceSelectClickListener. Binding first paints the cached values
 * from the list item. It then asks CommonFunctions for live battery and online status and writes
 * those answers back to the row. A live battery value is written only when the holder still shows
 * the same device. The adapter keeps a reference to the caller's list and sets isSelected on its
 * items directly.
 */
package com.elrilin.app.home.parent.notification.adapter

import kotlin.jvm.internal.Ref
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.DeviceSelectClickListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeviceAdapter(
    val context: Context,
    val list: ArrayList<ResultDeviceList>,
    val listener: ScreenTimeMobileDevicesListener,
    var selectedPos: Int,
    setRuleData: SetRuleDataModel?
) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IncludeSpinnerScreenTimeDeviceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    override fun getItemCount() = list.size


    inner class ViewHolder(val mBinding: IncludeSpinnerScreenTimeDeviceBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Kept so that a late battery callback can check by identity that this holder was not
         * rebound to another device.
         */
        private var boundData: ResultDeviceList? = null
        private var batteryJob: Job? = null

        fun bind(position: Int, data: ResultDeviceList) {
            boundData = data
            // Cancels the coroutine started for this holder's previous binding, because
            // RecyclerView reuses holders across positions.
            batteryJob?.cancel()
            mBinding.idDeviceName.text = data.name.toString()
            // The device ID in the tag is checked again before a live battery value is written.
            mBinding.idBatteryPercentage.tag = data.ID
            // Shows the cached value at once, for example 57 becomes "57%", until the live value
            // arrives.
            mBinding.idBatteryPercentage.text="${data.batteryPercentage}%"
            try {
                batteryJob = CoroutineScope(Dispatchers.IO).launch {

                    try {
                        CommonFunctions.getBatteryPercentage(data.ID) {
                            // The callback may arrive off the main thread, so the view update is
                            // moved to Main.
                            CoroutineScope(Dispatchers.Main).launch {
                                // Both checks must pass, so a result for a device this holder no
                                // longer shows is dropped.
                                if (mBinding.idBatteryPercentage.tag == data.ID && boundData === data) {
                                    mBinding.idBatteryPercentage.text = it.toString()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A null or 0 flag means the device is not set up, and any other value means it is.
            val isKidDeviceSetup = (data.IsPermissionSetup != null) && (data.IsPermissionSetup != 0)
            val isSetupComplete = (data.isSetupWizardComplete != null) && (data.isSetupWizardComplete != 0)

            if (!isKidDeviceSetup) {
                mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DETAIL_OFFLINE")
                mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_919EB1))
            } else {
                // The status starts as offline and changes only if the status callback below finds
                // a recent update.
                mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DETAIL_OFFLINE")
                mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_919EB1))

                try {

                    CommonFunctions.getOnlineStatus(data.ID){
                        // A null or empty lastUpdatedTime leaves the offline status text and color
                        // set above.
                        if (!it?.lastUpdatedTime.isNullOrEmpty()){
                            // An update older than the 10-unit threshold in Utility keeps the row
                            // offline, whatever deviceStatus reports.
                            if (Utility.isTimeDifferenceGreaterThan(10, it?.lastUpdatedTime ?: "")) {
                                mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).languageMap?.getLangValue("CHILD_DETAIL_OFFLINE")
                                mBinding.tvDeviceStatus.setTextColor(ContextCompat.getColor(context, R.color.color_919EB1))
                                TALogDebug("deviceStatus>>>>", mBinding.tvDeviceStatus.text.toString())

                            } else {
                                // Statuses 2 and 1 each have their own colour, and any other
                                // value, including null, gets the offline colour.
                                mBinding.tvDeviceStatus.setTextColor(

                                    ContextCompat.getColor(
                                        context,
                                        when (it?.deviceStatus) {
                                            2 -> R.color.color_EE292A
                                            1 -> R.color.color_32A653
                                            else -> R.color.color_919EB1
                                        }
                                    )
                                )

                                // Only status 0 gives the offline label, so status 2 shows the
                                // online label in its own colour.
                                mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).languageMap?.getLangValue(
                                    when (it?.deviceStatus) {
                                        0 -> "CHILD_DETAIL_OFFLINE"
                                        else -> "CHILD_DETAIL_ONLINE"
                                    }
                                )
                                TALogDebug("deviceStatus>>>>", mBinding.tvDeviceStatus.text.toString())
                            }
                        }
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }




            // When the list has a single device, that device is always marked selected, and the
            // flag is stored on the item.
            if (list.isNotEmpty() && list.size == 1) {
                data.isSelected = true
            }



            mBinding.idImgRight.isChecked = data.isSelected
            // The setup flags go to the listener as the values computed in this bind, together
            // with the row position and its item.
            mBinding.idImgRight.setOnClickListener(
                DeviceSelectClickListener(
                Ref.BooleanRef().apply { element = isKidDeviceSetup }, this@DeviceAdapter, Ref.BooleanRef().apply { element = isSetupComplete }, position, data
            )
            )
        }
    }
}
