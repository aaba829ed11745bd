/*
 * Renders a mixed settings list in one switch layout. A BlockSettingModelRequest item becomes the
 * device block switch, and a DeviceData item becomes a restriction switch titled by its type. A
 * block toggle writes isBlock into the request and passes it with its position to the
 * BlockDeviceListener. A restriction toggle only reports the new state and type to the optional
 * restriction listener. Each bind detaches the switch listener before setting the state, so
 * recycled holders don't fire callbacks for other rows.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.apiclient.domain.model.parent.DeviceData
import com.elrilin.app.databinding.ItemBlockDeviceSettingBinding
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.AIRPLANE_MODE
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.APP_REMOVAL
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.LOCATION
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.MOBILE_DATA
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.OS_SCREEN
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.WIFI
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView

/**
 * list may hold items of any type, but only the two types checked in onBindViewHolder are drawn;
 * context supplies the title colours.
 */
class BlockSettingAdapter(
    val context: Context,
    val list: ArrayList<Any>,
    val listener: BlockDeviceListener,
    val restrictionListener: AndroidRestrictionSettingChangeListener? = null
) :
    RecyclerView.Adapter<BlockSettingAdapter.ViewHolder>() {

    /**
     * Items that are neither BlockSettingModelRequest nor DeviceData get no bind call, so the
     * recycled holder keeps its previous content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        if (item is BlockSettingModelRequest) {
            holder.bind(position, item)
        }
        if (item is DeviceData) {
            holder.bind(position, item)
        }
    }

    /**
     * Every row uses the same layout, so no view types are needed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBlockDeviceSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class ViewHolder(val mBinding: ItemBlockDeviceSettingBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: BlockSettingModelRequest) {
            val context = (Application.applicationContext() as Application).languageMap
            mBinding.tvTitle.text = context?.let { getLangValue(it, "DEVICE_DETAIL_BLOCK_SETTING_DESC") }
            mBinding.switchCompat.setOnCheckedChangeListener(null)
            // An isBlock of 1 means blocked; any other value, including 0, shows the switch off.
            mBinding.switchCompat.isChecked = data.isBlock == 1
            // The request carries the switch's new state.
            mBinding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                data.isBlock = if (isChecked) 1 else 0
                // By the time the listener runs, the list item already holds the new isBlock, so a
                // rebind keeps the toggled value.
                listener.onBlockDevice(position, data)
            }
        }

        fun bind(position: Int, data: DeviceData) {
            // A null or unmatched type gives an empty title, and a missing language map gives a
            // null title.
            mBinding.tvTitle.text = when (data.type) {
                AIRPLANE_MODE -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_AIRPLANE_MODE_DESC") }
                OS_SCREEN -> {
                    (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_OS_SCREEN") }
                }

                APP_REMOVAL -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_APP_REMOVAL_DESC") }
                MOBILE_DATA -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_MOBILE_DATA_DESC") }
                WIFI -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_WIFI_DESC") }
                LOCATION -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_LOCATION_DESC") }
                else -> ""
            }

            // The OS screen restriction shows an extra description and a warning colour
            if (data.type == OS_SCREEN) {
                mBinding.tvDesc.text =
                    (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_OS_SCREEN_DESC") }
                showView(mBinding.tvDesc)
                mBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@BlockSettingAdapter.context,
                        R.color.color_EE292A
                    )
                )
            } else {
                // The visibility and colour are reset here because a recycled holder may still
                // show the OS screen description and warning-coloured title.
                hideView(mBinding.tvDesc)
                mBinding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@BlockSettingAdapter.context,
                        R.color.color_919EB1
                    )
                )
            }
            mBinding.switchCompat.setOnCheckedChangeListener(null)
            // The switch reflects isPhonePermission, but the toggle callback never writes
            // isChecked back to data, so a rebind shows data's unchanged value.
            mBinding.switchCompat.isChecked = data.isPhonePermission
            // Rows with a null type report nothing, and neither does a missing restriction
            // listener.
            mBinding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                data.type?.let { restrictionListener?.onSettingsChangeListener(isChecked, it) }
            }
        }
    }
}
