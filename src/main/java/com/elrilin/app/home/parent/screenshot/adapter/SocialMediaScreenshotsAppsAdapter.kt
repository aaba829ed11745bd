/*
 * Lists apps, each with a switch for screenshot monitoring, and gathers the package names of the
 * enabled ones in packageNames. setSocialMediaApps replaces the list, adds packages whose status
 * is true, and redraws. Each bind fills the icon, name and switch, then adds the package again if
 * the model's status is true. Switch changes update the set and go to the listener, and
 * getSelectedPackageName returns the set as a list.
 */
package com.elrilin.app.home.parent.screenshot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.ItemViewSelectedSocialMonitoringAppBinding
import com.elrilin.app.utils.extensionsFunctions.loadAppImage

class SocialMediaScreenshotsAppsAdapter :
    RecyclerView.Adapter<SocialMediaScreenshotsAppsAdapter.SocialMediaScreenshotsAppsViewHolder>() {

    /**
     * Starts empty, so the count is 0 until setSocialMediaApps is called.
     */
    private var apps: List<SetRuleDataModel.ResultBlockedPendingApp> = listOf()
    /**
     * Filled when lists are set, while rows bind and as switches toggle, and never cleared here, so it keeps packages from earlier lists
     * after setSocialMediaApps replaces them.
     */
    val packageNames = HashSet<String>()
    /**
     * When this is null, toggles still update packageNames, but no other code is told.
     */
    var listener: SetOnSocialMediaScreenshotsAppStatusChanged? = null

    class SocialMediaScreenshotsAppsViewHolder(val binding: ItemViewSelectedSocialMonitoringAppBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SocialMediaScreenshotsAppsViewHolder {
        val binding = ItemViewSelectedSocialMonitoringAppBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SocialMediaScreenshotsAppsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SocialMediaScreenshotsAppsViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        // Skips binding when the position lies past the current list.
        if (position < apps.size) {
            val app = apps[position]
            // A null image or name leaves the view showing whatever it already held.
            app.image?.let {
                binding.ivAppIcon.loadAppImage(it)
            }
            app.app_name?.let {
                binding.tvAppName.text = it
            }
            // Removes the old listener before setting isChecked, so restoring this app's state
            // does not fire the previous callback and change packageNames or notify the listener.
            binding.scAppCheckedStatus.setOnCheckedChangeListener(null)
            // A null status leaves the switch in its current position.
            app.socialMediaScreenshotsStatus?.let {
                binding.scAppCheckedStatus.isChecked = it
            }
            // The lambda captures this row's app, so a toggle acts on the app bound at that time.
            binding.scAppCheckedStatus.setOnCheckedChangeListener { _, isChecked ->
                app.appPackageName?.let { if (isChecked) packageNames.add(it) else packageNames.remove(it) }
                listener?.onSetOnSocialMediaScreenshotsAppStatusChanged(app, isChecked)
            }
            // Apps with screenshot monitoring enabled are collected as selected packages
            if (app.socialMediaScreenshotsStatus == true){
                // The toggle above does not change app.socialMediaScreenshotsStatus. If the status
                // is still true when the row binds again, the package is added back.
                app.appPackageName?.let { packageNames.add(it) }
            }
        }
    }

    interface SetOnSocialMediaScreenshotsAppStatusChanged {
        fun onSetOnSocialMediaScreenshotsAppStatusChanged(app: SetRuleDataModel.ResultBlockedPendingApp, isChecked:Boolean)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Returns a snapshot of the set in HashSet order, not in list order.
     */
    fun getSelectedPackageName() = packageNames.toList()

    fun setOnSocialMediaScreenshotsAppStatusChanged(listener: SetOnSocialMediaScreenshotsAppStatusChanged) {
        this.listener = listener
    }

    /**
     * Seeds the set before notifyDataSetChanged, so getSelectedPackageName includes enabled apps
     * whose rows have not been bound yet.
     */
    fun setSocialMediaApps(socialApps: List<SetRuleDataModel.ResultBlockedPendingApp>) {
        apps = socialApps
        socialApps.forEach { app ->
            if (app.socialMediaScreenshotsStatus == true) app.appPackageName?.let { packageNames.add(it) }
        }
        notifyDataSetChanged()
    }

}
