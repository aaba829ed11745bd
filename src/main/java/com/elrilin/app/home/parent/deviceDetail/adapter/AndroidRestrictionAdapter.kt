/*
 * Shows one switch row for a single Android restriction. Its title comes from the app's language
 * map according to the restriction type, and its starting state is the checked value given at
 * construction. When the user flips the switch, the new state and the restriction type go to the
 * settings change listener. Nothing is reported when the type or the listener is null.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.Application
import com.elrilin.app.databinding.ItemBlockDeviceSettingBinding
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.AIRPLANE_MODE
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.APP_REMOVAL
import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType.MOBILE_DATA
import com.elrilin.app.utils.getLangValue

/**
 * checked sets only the switch's starting state. The adapter never stores later toggles, so a
 * rebind shows the constructor value again.
 */
class AndroidRestrictionAdapter(
    val checked:Boolean,
    val restrictionType: AndroidRestrictionType?,
    val settingChangeListener: AndroidRestrictionSettingChangeListener?
) : RecyclerView.Adapter<AndroidRestrictionAdapter.AndroidRestrictionViewHolder>() {

    override fun onBindViewHolder(holder: AndroidRestrictionViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AndroidRestrictionViewHolder {
        val binding = ItemBlockDeviceSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AndroidRestrictionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class AndroidRestrictionViewHolder(val mBinding: ItemBlockDeviceSettingBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind() {
            // Types without a case here (WIFI, LOCATION, OS_SCREEN) and null get an empty title,
            // and a missing language map leaves the title null.
            mBinding.tvTitle.text = when (restrictionType) {
                AIRPLANE_MODE -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_AIRPLANE_MODE_DESC") }
                APP_REMOVAL -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_APP_REMOVAL_DESC") }
                MOBILE_DATA -> (Application.applicationContext() as Application).languageMap?.let { getLangValue(it, "DEVICE_DETAIL_DISABLE_MOBILE_DATA_DESC") }
                else -> ""
            }
            // Detaching the listener before setting isChecked keeps this programmatic change from
            // being reported as a user toggle.
            mBinding.switchCompat.setOnCheckedChangeListener(null)
            mBinding.switchCompat.isChecked = checked
            // Reports the new switch state for this adapter's restriction type
            mBinding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                restrictionType?.let { settingChangeListener?.onSettingsChangeListener(isChecked, it) }
            }
        }

    }

}
