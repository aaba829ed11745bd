/*
 * Callbacks for a web-filter bottom sheet: saving passes the selected and unselected filters both
 * as ids and as items, alongside delete and clear actions.
 */
package com.elrilin.app.home.kid.pickmeup

import com.elrilin.app.apiclient.domain.model.parent.WebFilterList

interface WebFilterBottomSheetClickListener {
    fun onSaveClick(
        selectedIds: List<Int>,
        unselectedIds: List<Int>,
        selectedItems: List<WebFilterList>,
        unselectedItems: List<WebFilterList>
    )
     fun onDeleteItemClick(position:Int)
    fun clearSelection()
}
