/*
 * Shows a list of apps as rows in a RecyclerView, each with an icon, a name and a switch, and
 * allows one app to be selected at a time. Selection is stored as a single package name in
 * checkedPackage. Assigning either socialMediaApps or checkedPackage redraws every row. Switching
 * a row on stores its package, which redraws the list so only that row stays on, and then passes
 * the app to the listener.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding
import com.elrilin.app.home.parent.socialmediacommunication.presentation.helper.SetOnSocialMediaCommunicationAppSelectListener
import com.elrilin.app.utils.extensionsFunctions.loadAppImage

class SocialMediaAppsAdapter() :
    RecyclerView.Adapter<SocialMediaAppsAdapter.SocialMediaAppsViewHolder>() {
    var appSelectListener: SetOnSocialMediaCommunicationAppSelectListener? = null
    var socialMediaApps: List<SetRuleDataModel.ResultBlockedPendingApp> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each bound row compares its appPackageName with this value, and only matching rows show
     * their switch on.
     */
    var checkedPackage: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Has the same effect as assigning appSelectListener directly.
     */
    fun setOnSocialMediaCommunicationAppSelectListener(listener: SetOnSocialMediaCommunicationAppSelectListener) {
        appSelectListener = listener
    }

    override fun onBindViewHolder(holder: SocialMediaAppsViewHolder, position: Int) {
        val itemView: ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding = holder.binding
        if (position < socialMediaApps.size) {
            val getResultItem: SetRuleDataModel.ResultBlockedPendingApp =
                socialMediaApps.get(position)
            getResultItem.image?.let {
                itemView.ivAppIcon.loadAppImage(it)
            }
            getResultItem.app_name?.let {
                itemView.tvAppName.setText(it)
            }
            // The previous item's listener is removed before isChecked is set, so a state
            // change here does not reach it.
            itemView.scAppCheckedStatus.setOnCheckedChangeListener(null)
            itemView.scAppCheckedStatus.isChecked = checkedPackage == getResultItem.appPackageName
            // Only switching a row on is handled. Switching it off leaves checkedPackage
            // unchanged. For example, with A on, checking B sets checkedPackage to B's package,
            // and the redraw turns A off.
            itemView.scAppCheckedStatus.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // A null package is stored as an empty string.
                    checkedPackage = getResultItem.appPackageName.orEmpty()
                    // The listener runs after checkedPackage is set, so it already sees the new
                    // selection.
                    appSelectListener?.onSocialMediaCommunicationAppSelectListener(getResultItem)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SocialMediaAppsViewHolder {
        return SocialMediaAppsViewHolder(
            ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return socialMediaApps.size
    }

    inner class SocialMediaAppsViewHolder(val binding: ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
