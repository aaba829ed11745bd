/*
 * Lists child devices with name, battery level and a locked, offline or active status, and marks
 * the one whose ID equals selectedDeviceId. A tap on the row or its check control stores the
 * tapped ID in selectedDeviceId and reports the device to ChildDeviceListListener; the marks
 * change on screen only when rows are next bound. setText fills each row: it first shows the
 * stored battery value, then requests a current one, then decides the status, with locking taking
 * precedence.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerSmsLogsDeviceItemViewBinding
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SmsLogsDeviceListAdapter(
    private val deviceList: ArrayList<ResultDeviceList>,
    val listener: ChildDeviceListListener,
    var selectedDeviceId: Int
) :
    RecyclerView.Adapter<SmsLogsDeviceListAdapter.SmsLogsMobileDevicesViewHolder>() {


    inner class SmsLogsMobileDevicesViewHolder(val mBinding: IncludeSpinnerSmsLogsDeviceItemViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: ResultDeviceList) {
            with(mBinding) {
                setText(mBinding, data)

                // Selection is recomputed from selectedDeviceId on every bind, overwriting
                // whatever isChecked the item held.
                data.isChecked = (selectedDeviceId == data.ID)
                idImgRight.isChecked = data.isChecked ?: false

                root.setOnClickListener {
                    // The listener receives the device name (empty if null), the position at bind
                    // time and the ID, with a null ID sent as 0.
                    selectedDeviceId = data.ID ?: 0
                    listener.onDeviceSelected(data.name ?: "", position, data.ID ?: 0)
                }

                idImgRight.setOnClickListener {
                    selectedDeviceId = data.ID ?: 0
                    listener.onDeviceSelected(data.name ?: "", position, data.ID ?: 0)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SmsLogsMobileDevicesViewHolder, position: Int) {
        holder.bind(position, deviceList[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmsLogsMobileDevicesViewHolder {
        val bind = IncludeSpinnerSmsLogsDeviceItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SmsLogsMobileDevicesViewHolder(bind)

    }

    override fun getItemCount(): Int = deviceList.size
    fun setText(mBinding: IncludeSpinnerSmsLogsDeviceItemViewBinding, data: ResultDeviceList) {
        // Falls back to the model when the name is null.
        mBinding.idDeviceName.text = data.name ?: data.model
        // The tag records which device this view shows, so the battery callback below can tell
        // whether the view has since been rebound to another device and skip a stale update.
        mBinding.idBatteryPercentage.tag = data.ID
        mBinding.idBatteryPercentage.text = "${data.batteryPercentage} % "

        try {
            CommonFunctions.getBatteryPercentage(data.ID) { batteryStatus ->
                if (mBinding.idBatteryPercentage.tag == data.ID) {
                    mBinding.idBatteryPercentage.text = "$batteryStatus%"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A null lock duration counts as 0 minutes, so such a device is locked only while its
        // creation time is still ahead of the current time.
        val lockedDuration = data.lockDuration ?: 0
        val time = data.created_at ?: ""
        val startDate = time
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        var diffDate: String?
        var dDate1: Date
        val c: Calendar = Calendar.getInstance()
        var isLocked = false
        try {
            // locked while creation time plus lock duration is still in the future
            isLocked = if (startDate.isEmpty()) {
                false
            } else {
                // For example, a device created at 10:00:00 with a 30-minute duration gives
                // 10:30:00 and counts as locked while the current time string sorts before that.
                // The comparison is on strings, so both sides must follow this same fixed-width
                // pattern.
                dDate1 = sdf.parse(startDate) as Date
                c.time = dDate1
                c.add(Calendar.MINUTE, lockedDuration)
                diffDate = sdf.format(c.time)
                diffDate.compareTo(CommonFunctions.yyyyMMddHHmmss()) > 0
            }
        } catch (e: Exception) {
            // an unparsable date counts as not locked
        }
        // A lock wins over online state: the method returns here, so the offline and active
        // branches are not reached.
        if (isLocked) {
            mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).languageMap?.getLangValue(
                "CHILD_LOCATION_LOCKED_DEVICE"
            ).toString().trim()
            mBinding.tvDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    mBinding.root.context, R.color.color_EE292A
                )
            )

            return
        }

        // The match is exact and case-sensitive; any other value, including null, is shown as
        // active.
        if (data.device_status == "Offline") {
            mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).languageMap?.getLangValue(
                "CHILD_LOCATION_OFFLINE_DEVICE"
            ).toString().trim()
            mBinding.tvDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    mBinding.root.context, R.color.color_999999
                )
            )
        } else {
            mBinding.tvDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    mBinding.root.context, R.color.color_32A653
                )
            )
            mBinding.tvDeviceStatus.text = (Application.applicationContext() as Application).languageMap?.getLangValue(
                "CHILD_LOCATION_ACTIVE_DEVICE"
            ).toString().trim()

        }
    }


    interface ChildDeviceListListener {
        fun onDeviceSelected(deviceId: String, position: Int, deviceIndex: Int)
    }
}
