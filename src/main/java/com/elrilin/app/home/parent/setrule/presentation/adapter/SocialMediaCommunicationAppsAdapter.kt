package com.elrilin.app.home.parent.setrule.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.ItemViewSelectedSocialMonitoringAppBinding
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnSocialMediaCommunicationAppStatusChanged
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.enableClick
import com.elrilin.app.utils.extensionsFunctions.loadAppImage

class SocialMediaCommunicationAppsAdapter :
    RecyclerView.Adapter<SocialMediaCommunicationAppsAdapter.SocialMediaCommunicationAppsViewHolder>() {
    // ViewHolder class for your RecyclerView items
    class SocialMediaCommunicationAppsViewHolder(val binding:ItemViewSelectedSocialMonitoringAppBinding) :
        RecyclerView.ViewHolder(binding.root)

    // List to hold your social media apps data
    private var socialMediaApps: List<SetRuleDataModel.ResultBlockedPendingApp> = ArrayList()
    val selectedPackages = HashSet<String>()
    var enableSwitch =true
    var statusListener: SetOnSocialMediaCommunicationAppStatusChanged?=null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaCommunicationAppsViewHolder {
        // Inflate your item layout here
        val binding =
            ItemViewSelectedSocialMonitoringAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialMediaCommunicationAppsViewHolder(binding)
    }


    override fun onBindViewHolder(holder: SocialMediaCommunicationAppsViewHolder, position: Int) {
        // Bind data to your ViewHolder here
        holder.binding.apply {

            // Rows at or beyond the list size are left unbound.
            if (position < socialMediaApps.size) {

                val appItem = socialMediaApps[position]
                // Set app icon
                appItem.image?.let { image->
                    ivAppIcon.loadAppImage(image) }
                // Set app name
                appItem.app_name?.let { appName-> tvAppName.text = appName }

                // A null status leaves the switch in whatever state it had from an earlier bind.
                scAppCheckedStatus.setOnCheckedChangeListener(null)
                appItem.socialMediaCommunicationStatus?.let { status-> scAppCheckedStatus.isChecked = status }

                if (enableSwitch) scAppCheckedStatus.enableClick()
                else scAppCheckedStatus.disableClick()

                // Toggling updates the model and selectedPackages and is reported to
                // statusListener. An app with no package name changes no selected package.
                scAppCheckedStatus.setOnCheckedChangeListener { _, isChecked ->
                    appItem.socialMediaCommunicationStatus = isChecked
                    statusListener?.onSocialMediaCommunicationAppStatusChanged(appItem, isChecked)
                    appItem.appPackageName?.let {
                        if (isChecked) selectedPackages.add(it) else selectedPackages.remove(it)
                    }
                }

                // The set is filled when the list is set and again while binding. Being a
                // HashSet, it keeps each package once.
                if (appItem.socialMediaCommunicationStatus == true) {
                    appItem.appPackageName?.let { selectedPackages.add(it) }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        // Return the number of items in your data source
        return socialMediaApps.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun enableSwitchs() {
        // Only re-enables the switches. Statuses cleared by clearSelectedPackages are not
        // restored.
        enableSwitch = true
        notifyDataSetChanged()
    }


    fun clearSelectedPackages() {
        // Resets every status and locks the switches until enableSwitchs is called.
        for (appItem in socialMediaApps) appItem.socialMediaCommunicationStatus = false
        enableSwitch = false
        selectedPackages.clear()
        notifyDataSetChanged()
    }

    fun getSelectedPackageName(): List<String> {
        // Returns a fresh list, so the caller cannot change the internal set through it.
        return selectedPackages.toList()
    }

    fun setOnSocialMediaCommunicationAppStatusChanged(listener: SetOnSocialMediaCommunicationAppStatusChanged) {
        statusListener = listener
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setSocialMediaApps(socialApps: List<SetRuleDataModel.ResultBlockedPendingApp>) {
        // Packages selected from an earlier list stay in the set until clearSelectedPackages runs.
        socialMediaApps = socialApps
        for (appItem in socialApps) if (appItem.socialMediaCommunicationStatus == true) appItem.appPackageName?.let { selectedPackages.add(it) }
        notifyDataSetChanged()
    }

}
