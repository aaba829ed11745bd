package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import com.elrilin.app.databinding.FragmentSocialMediaCommunicationHistoryBinding
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard
import com.elrilin.app.home.parent.deviceDetail.dialog.SuccessListener
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.DeleteActivityRequest

/**
 * Deletes the selected history items once the deletion is confirmed
 */
class DeleteConfirmListener(
    private val fragment: SocialMediaCommunicationHistoryFragment,
) : SuccessListener {
    /**
     * A missing device ID is sent as 0. The select-all box sets isDeleteAll to 1, otherwise 0.
     */
    override fun onSuccessClick() {
        fragment.socialMediaCommunicationViewModel.deleteKidActivity(
            model = DeleteActivityRequest(
                activityType = ChildDetailsDashboard.EnumActivity.SOCIAL.toString(),
                appName = fragment.currentAppPackageName,
                deviceId = fragment.selectedDeviceData.ID ?: 0,
                isDeleteAll = if ((fragment.binding as FragmentSocialMediaCommunicationHistoryBinding).cbSelectAll.isChecked) 1 else 0,
                socialActivityId =
                    fragment.socialMediaHistoryAdapter?.getSelectedHistoryItems()
                        ?.map {
                            // Ids are trimmed, empty ones are dropped and the rest are
                            // comma-joined, so ids 4 and 9 give "4,9". With no history adapter,
                            // socialActivityId is null.
                            it.toString().trim()
                        }
                        ?.filter { it.isNotEmpty() }
                        ?.joinToString(","),
            ),
        )
    }
}
