/*
 * Keeps the select-all box and the delete-selected button in step with the history adapter's
 * selection whenever an item's check state changes. Each call reads the current selection from the
 * fragment's adapter rather than from the position, item or checked arguments, so the result
 * depends only on the adapter's state at that moment.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import com.elrilin.app.databinding.FragmentSocialMediaCommunicationHistoryBinding
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.SocialMediaAppsHistoryResponse
import com.elrilin.app.home.parent.socialmediacommunication.presentation.helper.SetOnSocialMediaCommunicationAppHistoryItemSelected
import com.elrilin.app.utils.disableClick
import com.elrilin.app.utils.enableClick

class HistoryItemSelectionListener(
    private val binding: FragmentSocialMediaCommunicationHistoryBinding,
    private val fragment: SocialMediaCommunicationHistoryFragment,
) : SetOnSocialMediaCommunicationAppHistoryItemSelected {
    override fun onSocialMediaCommunicationAppHistoryItemSelected(
        pos: Int,
        historyItem: SocialMediaAppsHistoryResponse.ResultSocialMediaAppsHistory,
        checked: Boolean,
    ) {
        // The select-all box comes from the fragment's own binding, while the button comes from
        // the binding given to this listener.
        val cbSelectAll = (fragment.binding as FragmentSocialMediaCommunicationHistoryBinding).cbSelectAll
        val selectedCount = fragment.socialMediaHistoryAdapter?.getSelectedHistoryItems()?.size
        // The box is checked only when the selected count equals the item count, e.g. 5 of 5
        // selected.
        cbSelectAll.isChecked = selectedCount == fragment.socialMediaHistoryAdapter?.itemCount
        // The delete button is disabled only when the adapter reports an empty selection.
        if (fragment.socialMediaHistoryAdapter?.getSelectedHistoryItems()?.isEmpty() == true) {
            binding.btnDeleteSelected.disableClick()
        } else {
            binding.btnDeleteSelected.enableClick()
        }
    }
}
