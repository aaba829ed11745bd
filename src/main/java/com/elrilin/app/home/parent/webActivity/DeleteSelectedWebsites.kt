/*
 * Gathers the IDs of the websites selected on the activity into a comma-separated string and asks
 * the view model to delete those visited-website records for the selected device.
 */
package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.home.parent.webActivity.model.DeleteWebActivityModel

import java.util.ArrayList

internal class DeleteSelectedWebsites(private val activity: ChildWebActivity) : () -> Unit {
    override fun invoke() {
        activity.isSelectedList = true
        val newList: ArrayList<Int> = arrayListOf()
        if (activity.selectedWebsite.isNotEmpty()) {
            for (items in activity.selectedWebsite) {
                newList.add(items.ID ?: 0)
            }
        }
        // Null IDs become 0 above and are dropped here, so IDs 5, null and 9 yield "5,9".
        newList.removeIf { it == 0 }
        val commaSeparatedString = newList.joinToString(",")
        val deleteWebActivityModel = DeleteWebActivityModel(
            activity.selectedDevice?.ID!!,
            0,
            commaSeparatedString,
            "WEBSITE_VISITED"
        )

        activity.childWebActivityViewModel.deleteWebActivity(deleteWebActivityModel)
    }
}
