/*
 * Lists apps as checkbox rows for keystroke monitoring, each with a name and an icon. When
 * screenType is 1, the checkbox mirrors the app's IsKeystrokeEnabled value, and changeStatusOfAll
 * writes one value to every app before redrawing all rows. Each bind attaches a
 * KeystrokesCheckedChangeListener built from this adapter, the row position and the data item.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.ItemViewAppSelectionCheckboxRecyclerBinding
import com.elrilin.app.utils.extensionsFunctions.loadAppImage
import com.elrilin.app.utils.loadImage
import melmevia.KeystrokesCheckedChangeListener

class KeystrokesMonitoringAdapter(
    var requireContext: Context,
    var allowedApps: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
    val listener: KeystrokesMonitoringListener,
    val screenType: Int =defaultValue
) : RecyclerView.Adapter<KeystrokesMonitoringAdapter.ViewHolder>() {

    inner class ViewHolder(val mBinding: ItemViewAppSelectionCheckboxRecyclerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: SetRuleDataModel.ResultBlockedPendingApp) {
            mBinding.tvAppName.text = data.app_name

            mBinding.ivAppIcon.loadImage(data.image.toString(), null)
            mBinding.ivAppIcon.setImageDrawable(null)
            mBinding.ivAppIcon.loadAppImage(data.image?:"", R.mipmap.ic_launcher)
            // The checked state is set from the data only for screenType 1. For other screen types
            // the box is not set here.
            if (screenType == 1)
            {
                mBinding.mcAppCheckedStatus.isChecked = (data.IsKeystrokeEnabled == 1)
            }

            mBinding.mcAppCheckedStatus.setOnCheckedChangeListener(KeystrokesCheckedChangeListener(this@KeystrokesMonitoringAdapter,position,data))

        }
    }

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewAppSelectionCheckboxRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, allowedApps[position])
    }

    override fun getItemCount(): Int = allowedApps.size

    /**
     * This only changes data when screenType is 1. For example, status 1 on three apps sets each
     * IsKeystrokeEnabled to 1 and rebinds rows 0 to 2.
     */
    fun changeStatusOfAll(status: Int) {
        allowedApps.forEach {
            if (screenType == 1)
            {
                it.IsKeystrokeEnabled = status
            }
        }
        notifyItemRangeChanged(0, itemCount)
    }


    /**
     * Receives the row position, the full app list, the tapped item and the new checked state.
     */
    interface KeystrokesMonitoringListener {
        fun onAllowedAppsClick(
            position: Int,
            allowedApps: java.util.ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
            data: SetRuleDataModel.ResultBlockedPendingApp,
            isChecked: Boolean
        )
    }


    companion object {
        /**
         * The default screenType of 0 means checkbox states are never taken from
         * IsKeystrokeEnabled.
         */
        const val defaultValue = 0
    }
}
