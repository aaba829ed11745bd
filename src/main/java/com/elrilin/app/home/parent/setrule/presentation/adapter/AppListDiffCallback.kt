/*
 * Tells DiffUtil how to compare two lists of blocked or pending apps, so a RecyclerView can apply
 * only the changes between them. Rows with the same ID count as the same item, and their contents
 * count as unchanged only when the two objects are equal.
 */
package com.elrilin.app.home.parent.setrule.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ResultBlockedPendingApp

class AppListDiffCallback(
    private val oldList: List<ResultBlockedPendingApp>,
    private val newList: List<ResultBlockedPendingApp>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].ID == newList[newItemPosition].ID
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses equals, so any difference the model's equality checks causes the row to be rebound.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
