/*
 * Filters the fragment's allowed apps by the search box text and pushes the result to the apps
 * adapter. It also stores the matching apps' package names as the fragment's current app
 * selection. A blank box restores the full list and all its package names.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentSocialMediaCommunicationHistoryBinding

/**
 * Filters the allowed apps by the search text and shows the result in the apps list
 */
class SearchAppsAction(
    private val binding: FragmentSocialMediaCommunicationHistoryBinding,
    private val fragment: SocialMediaCommunicationHistoryFragment,
) : () -> Unit {
    override fun invoke() {
        // Matching is a case-insensitive substring test on the trimmed text, so "cha" matches
        // "Group Chat"; apps without a name are skipped.
        if (binding.etSearchApp.text.isNullOrBlank().not()) {
            val searchList: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>? =
                ArrayList<SetRuleDataModel.ResultBlockedPendingApp>()
            fragment.allowedApps.forEach { currentApp ->
                currentApp.app_name?.let { appName ->
                    if (appName.contains(binding.etSearchApp.text.toString().trim(), true)) {
                        searchList?.add(currentApp)
                    }
                }
            }

            // The package names are built from the matches only, even when there are none.
            fragment.currentAppPackageName = fragment.run { searchList.orEmpty().getCommaSeparatedPackageNames() }

            fragment.socialMediaAppsAdapter?.socialMediaApps = searchList.orEmpty()
        } else {
            fragment.currentAppPackageName = fragment.run { allowedApps.getCommaSeparatedPackageNames() }
            fragment.socialMediaAppsAdapter?.socialMediaApps = fragment.allowedApps
        }
    }
}
