/*
 * Callback for deleting history items, passing the clicked view, a set of positions, a created
 * date and the item.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.helper

import android.view.View
import com.elrilin.app.home.parent.socialmediacommunication.domain.model.SocialMediaAppsHistoryResponse
import java.util.HashSet

interface OnDeleteItemClickListener {
    fun onDeleteItemClick(view: View, position: HashSet<Int>, createdDate: String, item: SocialMediaAppsHistoryResponse.ResultSocialMediaAppsHistory)
}
