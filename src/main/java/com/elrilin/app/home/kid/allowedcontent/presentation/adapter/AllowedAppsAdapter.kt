/*
 * Shows a list of apps in a RecyclerView, binding each row's app name, icon and a status image
 * chosen from its timeSuperrvision flag. The list lives in a public field that getItemCount reads,
 * and setAllApps swaps in a new list and redraws every row.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.ItemViewAllowedAppsKidViewBinding
import com.elrilin.app.utils.loadImage
import com.elrilin.app.utils.extensionsFunctions.loadAppImage

class AllowedAppsAdapter(
    var context: Context,
    var allowedApps: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>,
) : RecyclerView.Adapter<AllowedAppsAdapter.AllowedAppsViewHolder>() {

    override fun onBindViewHolder(holder: AllowedAppsViewHolder, position: Int) {
        // Skips binding when the position is past the list's end, so that row keeps whatever it
        // showed before.
        if (position < allowedApps.size) {
            val data = allowedApps[position]
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowedAppsViewHolder {
        val binding =
            ItemViewAllowedAppsKidViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AllowedAppsViewHolder(binding)
    }

    inner class AllowedAppsViewHolder(itemView: ItemViewAllowedAppsKidViewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView

        fun bind(data: SetRuleDataModel.ResultBlockedPendingApp) {
            binding.tvAppName.text = data.app_name
            binding.ivAppIcon.loadImage(data.image.toString(), null)
            binding.ivAppIcon.setImageDrawable(null)

            binding.ivAppIcon.loadAppImage(data.image ?: "", R.mipmap.ic_launcher)

            // Only a value of exactly 1 shows the allow image; any other value shows the reject
            // image.
            when (data.timeSuperrvision) {
                1 -> binding.mcAppCheckedStatus.setImageResource(R.drawable.ic_allow_house_rules)
                else -> binding.mcAppCheckedStatus.setImageResource(R.drawable.ic_reject_house_rules)
            }

        }
    }

    override fun getItemCount(): Int {
        return allowedApps.size
    }


    /**
     * Keeps a reference to the passed list rather than a copy, and notifyDataSetChanged rebinds
     * every row because no diff is computed.
     */
    public fun setAllApps(contactsList: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>) {
        this.allowedApps = contactsList
        notifyDataSetChanged()
    }


}
