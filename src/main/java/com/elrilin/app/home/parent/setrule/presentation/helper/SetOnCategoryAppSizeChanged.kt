/*
 * Callback that hands over a category's app list after its size changes.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

interface SetOnCategoryAppSizeChanged {
    fun onCategorySizeChanged(
        apps: List<SetRuleDataModel.ResultBlockedPendingApp>
    )
}
