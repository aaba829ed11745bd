/*
 * Shows one row per device permission, with an icon, a localized title and a check or cross for
 * its status. Rows are bound straight from the list given at construction. When
 * DeviceDetailAdapter builds this adapter, entries with permissionID 12 have already been removed
 * on devices that are not MIUI. permissionID alone picks the icon and the text key, and the title
 * text needs the Application's language map.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.ItemDevicePermissionBinding
import com.elrilin.app.home.parent.dashboard.domain.model.Result1
import com.elrilin.app.utils.getLangValue

class DevicePermissionAdapter(context: Context, val list: ArrayList<Result1>) : RecyclerView.Adapter<DevicePermissionAdapter.ViewHolder>() {

    /**
     * position comes from RecyclerView and stays below list.size, because getItemCount reports
     * that size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDevicePermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val mBinding: ItemDevicePermissionBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Each case sets the icon, title and status. An unmatched id clears them on a recycled
         * row.
         */
        fun bind(position: Int, data: Result1) {
            // If the Application's languageMap is null, nothing is set, so a recycled row keeps
            // the icon, title and status of its earlier item.
            val languageMap = (Application.applicationContext() as Application).languageMap
            languageMap?.let {
                // Ids 10, 11 and any unlisted id fall to the last branch, which clears the row.
                when (data.permissionID) {
                    // Ids 1 to 9 map in order to device admin, app usage, accessibility, phone,
                    // display over apps, location, battery optimization, call log and screen
                    // recording, each with its own icon and text key.
                    1 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_deviceadmin)
                        // The title comes from getLangValue with the map and a fixed key, not from
                        // the data.
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_DEVICE_ADMIN"))
                        // Only IsEnabled equal to 1 shows the check; 0 or any other value, such as
                        // 2, shows the cross. Every branch below uses the same rule.
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    2 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_appusagesaccess)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_APP_USAGE"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    3 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_accessibility)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_ACCESSIBILITY"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    4 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_device_detail_phone)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_PHONE"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    5 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_displayoverotherapps)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_DISPLAY_OVER_APP"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    6 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_device_location)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_LOCATION"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    7 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_device_detail_battery)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_BATTERY_OPTIMIZATION"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    8 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_device_call)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_CALL_LOG"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    9 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_screenrecording)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_SCREEN_RECORDING"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    // When the list comes from DeviceDetailAdapter, this entry is present only on
                    // MIUI devices, because MiuiPermissionFilter removes id 12 on the others.
                    12 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_miuipermissions)
                        mBinding.tvTitle.setText(getLangValue(it, "DEVICE_DETAIL_PERMISSION_MIUI"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    // Ids 13 and 14 read their titles from PERMISSIONS_ keys rather than
                    // DEVICE_DETAIL_PERMISSION_ ones.
                    13 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_notification)
                        mBinding.tvTitle.setText(getLangValue(it, "PERMISSIONS_NOTIFICATION"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    14 -> {
                        mBinding.ivIcon.setImageResource(R.drawable.ic_key)
                        mBinding.tvTitle.setText(getLangValue(it, "PERMISSIONS_VPN"))
                        if (data.IsEnabled == 1) mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_check)
                        else mBinding.ivPermissionList.setImageResource(R.drawable.ic_permission_cross)
                    }
                    else -> {
                        mBinding.ivIcon.setImageDrawable(null)
                        mBinding.tvTitle.setText("")
                        mBinding.ivPermissionList.setImageDrawable(null)
                    }
                }
            }
        }
    }
}
