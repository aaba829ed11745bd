/*
 * Binds each child device to a row that shows its name, battery percentage and online status. The
 * battery and status values are first taken from the stored device item. They are then refreshed
 * through CommonFunctions lookups keyed by the device ID, which deliver results to callbacks. A
 * status lookup can mark a device offline because its last update is old, whatever status code it
 * reports.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.ItemEditChildDeviceBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The rows come from the devices list in its current order, and getItemCount follows that list's
 * size.
 */
class EditChildDeviceAdapter(val context: Context,val devices:ArrayList<ResultDeviceList>, private val translations:Map<String,String>?): RecyclerView.Adapter<EditChildDeviceAdapter.ViewHolder>() {

    inner class ViewHolder(val mBinding: ItemEditChildDeviceBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: ResultDeviceList) {

            mBinding.idDeviceName.text = data.name?.toString() ?: ""
            // The device ID is stored as the view's tag so that a late battery callback for a
            // recycled row is dropped. For example, if the view now shows device 7 and a result
            // for device 3 arrives, tag 7 does not equal 3 and the text is kept.
            mBinding.idBatteryPercentage.tag = data.ID
            // The stored percentage is shown at once and replaced only if the lookup callback
            // passes the tag check.
            mBinding.idBatteryPercentage.text = "${data.batteryPercentage}%"
            try {
                CommonFunctions.getBatteryPercentage(data.ID) {
                    if (mBinding.idBatteryPercentage.tag == data.ID) {
                        mBinding.idBatteryPercentage.text = "$it%"
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the lookup call are printed, and the row keeps the stored
                // percentage.
                e.printStackTrace()
            }


            // The status is cleared before the lookup so a recycled row does not keep the previous
            // device's text while it waits. If the callback gives no lastUpdatedTime, it stays
            // blank.
            mBinding.tvDeviceStatus.text = ""
            try {

                CommonFunctions.getOnlineStatus(data.ID) {

                    // With no lastUpdatedTime, the status text stays cleared.
                    if (!it?.lastUpdatedTime.isNullOrEmpty()) {
                        // A stale timestamp overrides deviceStatus. When
                        // Utility.isTimeDifferenceGreaterThan reports a difference above 10, the
                        // row shows the offline label in color_919EB1.
                        if (Utility.isTimeDifferenceGreaterThan(
                                10,
                                it?.lastUpdatedTime ?: ""
                            )
                        ) {
                            //Device Offline
                            mBinding.tvDeviceStatus.text =
                                (Application.applicationContext() as Application).languageMap?.getLangValue(
                                    "CHILD_DETAIL_OFFLINE"
                                )
                            mBinding.tvDeviceStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_919EB1
                                )
                            )
                            TALogDebug(
                                "deviceStatus>>>>",
                                mBinding.tvDeviceStatus.text.toString()
                            )

                        } else {

                            // The color follows deviceStatus: 1 gives color_32A653, 2 gives
                            // color_EE292A, and any other value, including null, gives
                            // color_919EB1.
                            mBinding.tvDeviceStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    when (it?.deviceStatus) {
                                        1 -> {
                                            R.color.color_32A653
                                        }

                                        2 -> {
                                            R.color.color_EE292A
                                        }

                                        else -> {
                                            R.color.color_919EB1
                                        }
                                    }
                                )
                            )



                            // Only deviceStatus 0 picks the offline label, so status 2 shows the
                            // online label in color_EE292A. The label text is looked up in the
                            // application's languageMap.
                            mBinding.tvDeviceStatus.text =
                                (Application.applicationContext() as Application).languageMap?.getLangValue(
                                    if (it?.deviceStatus == 0) {
                                        "CHILD_DETAIL_OFFLINE"
                                    } else {
                                        "CHILD_DETAIL_ONLINE"
                                    }
                                )
                            TALogDebug(
                                "deviceStatus>>>>",
                                mBinding.tvDeviceStatus.text.toString()
                            )

                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

            }


        }
    }

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches the holder's
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemEditChildDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, devices[position])
    }

}
