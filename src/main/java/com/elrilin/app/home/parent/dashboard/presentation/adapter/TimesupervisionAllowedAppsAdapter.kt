/*
 * Lists apps with a checkbox, and screenType picks which field the checkbox mirrors: 0 uses
 * timeSuperrvision and 1 uses IsKeystrokeEnabled, where 1 means checked. The list passed in is
 * changed in place by changeStatusOfAll, and bind reads the chosen field back to set each
 * checkbox. Checkbox changes go to an AllowedAppCheckListener built with this adapter, the row
 * position and its item.
 */
package com.elrilin.app.home.parent.dashboard.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import melmevia.AllowedAppCheckListener
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp
import com.elrilin.app.databinding.ItemViewAppSelectionCheckboxRecyclerBinding
import com.elrilin.app.utils.loadImage
import com.elrilin.app.utils.extensionsFunctions.loadAppImage

class TimesupervisionAllowedAppsAdapter(
    var requireContext: Context, var allowedApps: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>, val listener: AllowedAppsListener,
    val  screenType:Int=0
) : RecyclerView.Adapter<TimesupervisionAllowedAppsAdapter.ViewHolder>() {

    /**
     * This callback receives the row position, the whole list, the changed item and the new
     * checked state.
     */
    interface AllowedAppsListener {
        fun onAllowedAppsClick(position: Int, allowedApps: ArrayList<ResultBlockedPendingApp>,app: ResultBlockedPendingApp,isChecked:Boolean)
    }




    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position, at the cost of one inflation per distinct position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, allowedApps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewAppSelectionCheckboxRecyclerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return allowedApps.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeStatusOfAll(changeValue: Int){
        for (item in allowedApps)
            when (screenType) {
                0 -> {
                    item.timeSuperrvision = changeValue
                }

                1 -> {
                    item.IsKeystrokeEnabled = changeValue
                }
            }
        // Every row is rebound so that bind re-reads the changed field.
        notifyItemRangeChanged(0, allowedApps.size)
    }
    inner class ViewHolder(private val mBinding: ItemViewAppSelectionCheckboxRecyclerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int, data: ResultBlockedPendingApp) {
            binding.tvAppName.text = data.app_name

            // Load network image, then the app icon with the launcher icon as fallback
            binding.ivAppIcon.loadImage(data.image.toString(), null)
            binding.ivAppIcon.setImageDrawable(null)
            binding.ivAppIcon.loadAppImage(data.image ?: "", R.mipmap.ic_launcher)

            // Update checkbox state based on screen type
            when (screenType) {
                0 -> {
                    // Only the value 1 checks the box, and any other value leaves it unchecked.
                    // The state is set before this bind's new listener is attached.
                    binding.mcAppCheckedStatus.isChecked = data.timeSuperrvision == 1
                }

                1 -> {
                    binding.mcAppCheckedStatus.isChecked = data.IsKeystrokeEnabled == 1
                }
            }

            // Set up checkbox listener
            binding.mcAppCheckedStatus.setOnCheckedChangeListener(
                AllowedAppCheckListener(this@TimesupervisionAllowedAppsAdapter, position, data)
            )

        }
        val binding: ItemViewAppSelectionCheckboxRecyclerBinding
            get() = mBinding
    }



}
