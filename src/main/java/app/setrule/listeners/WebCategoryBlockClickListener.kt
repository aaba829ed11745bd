/*
 * Handles the block item of a web category popup. It reports SET_STATUS_BLOCKED to the adapter's
 * menuItemClickListener, if set, with the category position and both category lists, then
 * dismisses the popup.
 */
package app.setrule.listeners

import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

/**
 * Takes categoryWiseApps before selectedCategories, the reverse of the allow and warn listeners.
 * Both are ArrayList<AppAndWebCategory.Categories>, so swapping them still compiles.
 */
class WebCategoryBlockClickListener(
    private val categoryPosition: Int,
    private val popupWindow: PopupWindow,
    private val adapter: WebWiseMonitoringCategoryListAdapter,
    private val categoryWiseApps: ArrayList<AppAndWebCategory.Categories>,
    private val selectedCategories: ArrayList<AppAndWebCategory.Categories>
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.run {
            // Unlike the allow and warn listeners, this one does not add the clicked category when
            // selectedCategories is empty, so the callback can get an empty selection.
            menuItemClickListener?.onCategoryMenuItemClicked(
                categoryPosition,
                categoryWiseApps,
                selectedCategories,
                OptionMenuEvents.SET_STATUS_BLOCKED
            )
        }
        popupWindow.dismiss()
    }
}
