/*
 * Handles the block item of a category's settings popup. It forwards the row position, the
 * adapter's category list, the category, its apps and the SET_STATUS_BLOCKED event to the
 * adapter's category menu callback, then dismisses the popup.
 */
package app.setrule.listeners

import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class CategoryBlockClickListener(
    val adapter: CategoryWiseAppListingAdapter,
    val position: Int,
    val category: AppAndWebCategory.Categories,
    val apps: ArrayList<SetRuleDataModel.ResultBlockedPendingApp>?,
    val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null app list is replaced by a new empty list, so the callback never gets null apps;
        // with no callback set, only the dismiss happens.
        adapter.onCategoryMenuItemClickListener?.onCategoryMenuItemClicked(
            position,
            adapter.categoryList,
            category,
            apps ?: ArrayList(),
            OptionMenuEvents.SET_STATUS_BLOCKED
        )
        popupWindow.dismiss()
    }
}
