/*
 * Handles the warn choice in the per-app options popup. In edit mode the row is marked WARNED
 * locally first. In every mode the choice is then reported, the options icon is reset and the
 * popup is closed.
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

class AppWarnClickListener(
    private val monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter,
    private val position: Int,
    private val app: SetRuleDataModel.ResultBlockedPendingApp,
    private val ivMoreOptions: ImageView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View) {
        // In edit mode, as with block and delete, the row changes locally first: WARNED is applied, the
        // row's flag is cleared so this runs only once, and the row is redrawn.
        if (monitoringWiseAppListAdapter.isEditMode) {
            applyStatus(AppStatus.WARNED, monitoringWiseAppListAdapter.apps[position])
            monitoringWiseAppListAdapter.apps[position].considerAdminChanges = false
            monitoringWiseAppListAdapter.notifyItemChanged(position)
        }

        // The callback is invoked in every mode, and if none is set only the local changes happen.
        // The full list is passed along with the app that was captured when the popup opened.
        monitoringWiseAppListAdapter.appMenuItemClickListener?.onAppMenuItemClicked(
            position,
            monitoringWiseAppListAdapter.apps,
            app,
            OptionMenuEvents.SET_STATUS_WARNED
        )

        ivMoreOptions.setImageDrawable(
            ivMoreOptions.resources.getDrawable(
                R.drawable.ic_menu_dots, null
            )
        )
        // Dismissing runs the popup's dismiss listener, which clears isPopupShowing and removes
        // the overlay. That lets the next click open a popup again.
        popupWindow.dismiss()
    }
}
