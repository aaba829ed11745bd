package app.setrule.listeners

import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class WebCategoryAllowClickListener(
    private val categoryPosition: Int,
    private val popupWindow: PopupWindow,
    private val adapter: WebWiseMonitoringCategoryListAdapter,
    private val selectedCategories: ArrayList<Any>,
    private val categoryWiseApps: ArrayList<Any>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With nothing multi-selected, the tapped category becomes the whole selection, so this
        // event never carries an empty list.
        if (selectedCategories.isEmpty()) {
            // This changes the caller's list, so the category stays selected afterwards.
            selectedCategories.add(adapter.categories[categoryPosition])
        }
        adapter.run {
            categoryMenuItemClickListener?.onCategoryMenuItemClicked(
                categoryPosition,
                categoryWiseApps,
                selectedCategories,
                OptionMenuEvents.SET_STATUS_ALLOWED
            )
        }
        popupWindow.dismiss()
    }
}
