/*
 * Callback for a category menu choice: it passes the category's position and list, the category
 * itself, the blocked-or-pending app list and the chosen menu event.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import java.util.ArrayList

interface SetOnCategoryMenuItemClickListener {
    fun onCategoryMenuItemClicked(
        position: Int,
        categories: ArrayList<AppAndWebCategory.Categories>,
        category: AppAndWebCategory.Categories,
        blockedPendingApps:  List<SetRuleDataModel.ResultBlockedPendingApp>,
        event: OptionMenuEvents
    )
}
