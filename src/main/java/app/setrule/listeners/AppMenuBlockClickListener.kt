/*
 * Handles the block item of an app row's options popup. In edit mode it passes the row's model to
 * applyStatus with BLOCKED, clears its considerAdminChanges flag and redraws the row. In every
 * mode it then reports SET_STATUS_BLOCKED to the adapter's menu callback, if set, after any edit
 * has been made. It ends by restoring the dots icon and dismissing the popup.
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

class AppMenuBlockClickListener(
    private val adapter: MonitoringWiseAppListAdapter,
    private val position: Int,
    private val app: SetRuleDataModel.ResultBlockedPendingApp,
    private val ivMoreOptions: ImageView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.run {
            if (isEditMode) {
                val currentApp =
                    apps[position] as SetRuleDataModel.ResultBlockedPendingApp
                // considerAdminChanges is cleared after applyStatus runs, so it ends false
                // whatever applyStatus set.
                applyStatus(AppStatus.BLOCKED, currentApp)
                (apps[position] as SetRuleDataModel.ResultBlockedPendingApp).considerAdminChanges =
                    false
                notifyItemChanged(position)
            }
            appMenuItemClickListener?.onAppMenuItemClicked(
                position,
                apps,
                app,
                OptionMenuEvents.SET_STATUS_BLOCKED
            )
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
