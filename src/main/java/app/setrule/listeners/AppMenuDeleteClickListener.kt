/*
 * Handles the delete item of an app row's options popup. It reports SET_STATUS_DELETED to the
 * adapter's menu callback first, while the row is still in apps. In edit mode it then marks the
 * row with applyStatus(DELETED), clears considerAdminChanges, removes the row from apps and
 * notifies the removal. After that, in and out of edit mode, the category-size listener gets the
 * list as it now stands.
 */
package app.setrule.listeners

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import app.sync2.applyStatus
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class AppMenuDeleteClickListener(
    private val adapter: MonitoringWiseAppListAdapter,
    private val position: Int,
    private val app: SetRuleDataModel.ResultBlockedPendingApp,
    private val ivMoreOptions: ImageView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.run {
            appMenuItemClickListener?.onAppMenuItemClicked(
                position,
                apps,
                app,
                OptionMenuEvents.SET_STATUS_DELETED
            )
            if (isEditMode) {
                val currentApp =
                    apps[position] as SetRuleDataModel.ResultBlockedPendingApp
                applyStatus(AppStatus.DELETED, currentApp)
                (apps[position] as SetRuleDataModel.ResultBlockedPendingApp).considerAdminChanges =
                    false
                // Removal shifts later rows down by one; for example, deleting position 2 of 5
                // leaves 4 rows, with the old row 3 now at 2.
                apps.removeAt(position)
                notifyItemRemoved(position)
            }
            categorySizeChangedListener?.onCategorySizeChanged(apps)
        }
        ivMoreOptions.setImageDrawable(
            ivMoreOptions.resources.getDrawable(
                R.drawable.ic_menu_dots,
                null
            )
        )
        popupWindow.dismiss()
    }
}
