/*
 * Handles the warn item of a web category popup. It reports SET_STATUS_WARNED to the adapter's
 * menuItemClickListener, if set, with the category position, categoryWiseApps and
 * selectedCategories, then dismisses the popup.
 */
package app.setrule.listeners

import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class WebCategoryWarnClickListener(
    private val categoryPosition: Int,
    private val popupWindow: PopupWindow,
    private val adapter: WebWiseMonitoringCategoryListAdapter,
    private val selectedCategories: ArrayList<AppAndWebCategory.Categories>,
    private val categoryWiseApps: ArrayList<AppAndWebCategory.Categories>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // An empty selection is filled with the category at categoryPosition, which must be a
        // valid index in categoryList, and the caller's list keeps that entry.
        if (selectedCategories.isEmpty()) {
            selectedCategories.add(adapter.categoryList[categoryPosition])
        }
        adapter.run {
            menuItemClickListener?.onCategoryMenuItemClicked(
                categoryPosition,
                categoryWiseApps,
                selectedCategories,
                OptionMenuEvents.SET_STATUS_WARNED
            )
        }
        popupWindow.dismiss()
    }
}
