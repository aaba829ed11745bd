/*
 * Applies the warn status to the selected web categories from the multi-select popup. It does this
 * by handing the event to the category adapter's callback, then closes the popup.
 */
package app.setrule.listeners

import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class MultiWebCategoryWarnClickListener(
    private val position: Int,
    private val popupWindow: PopupWindow,
    private val webWiseMonitoringCategoryListAdapter: WebWiseMonitoringCategoryListAdapter,
    private val categoryWiseApps: ArrayList<AppAndWebCategory.Categories>,
    private val selectedCategories: ArrayList<AppAndWebCategory.Categories>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Both lists are passed on exactly as given. If no callback is set nothing is reported,
        // but the popup still closes.
        webWiseMonitoringCategoryListAdapter.menuItemClickListener?.onCategoryMenuItemClicked(
            position, categoryWiseApps, selectedCategories, OptionMenuEvents.SET_STATUS_WARNED
        )
        popupWindow.dismiss()
    }
}
