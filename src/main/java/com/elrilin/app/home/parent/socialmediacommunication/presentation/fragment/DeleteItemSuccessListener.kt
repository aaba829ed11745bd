/*
 * Builds a social-activity delete request from the history fragment's state and passes it to the
 * fragment's view model when the deletion is confirmed. The app name, device id and select-all
 * flag are read from the fragment at click time. The ids come from the given set or, when that set
 * is empty, from the fragment's single deleted item id.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import com.elrilin.app.databinding.FragmentSocialMediaCommunicationHistoryBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.DeleteActivityRequest
import com.elrilin.app.home.parent.socialmediacommunication.presentation.helper.SuccessListener

/**
 * Deletes the given history items, or the single deleted item when none are given, once confirmed
 */
class DeleteItemSuccessListener(
    private val fragment: SocialMediaCommunicationHistoryFragment,
    private val selectedIds: HashSet<Int>,
) : SuccessListener {
    override fun onSuccessClick() {
        // A missing device ID is sent as 0, and isDeleteAll is 1 only while the select-all box is
        // checked.
        fragment.socialMediaCommunicationViewModel.deleteKidActivity(
            model = DeleteActivityRequest(
                activityType = ChildDetailsDashboard.EnumActivity.SOCIAL.toString(),
                appName = fragment.currentAppPackageName,
                deviceId = fragment.selectedDeviceData.ID ?: 0,
                isDeleteAll = if ((fragment.binding as FragmentSocialMediaCommunicationHistoryBinding).cbSelectAll.isChecked) 1 else 0,
                socialActivityId = if (selectedIds.isNotEmpty()) {
                    // Ids are comma-joined in the set's iteration order, so {4, 9} gives a string
                    // such as "4,9".
                    selectedIds.map { it.toString().trim() }.filter { it.isNotEmpty() }.joinToString(",")
                } else {
                    // With no set given, only the one deleted item's id is sent, as a plain
                    // string.
                    fragment.deletedItemId.toString().trim()
                },
            ),
        )
    }
}
