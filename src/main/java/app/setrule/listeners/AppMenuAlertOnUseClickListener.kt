/*
 * Handles the alert-on-use item of an app row's options popup. In edit mode it normalises the
 * row's notification flag and redraws that row. It then reports ALERT_ON_USE to the adapter's menu
 * callback, if one is set, restores the dots icon and closes the popup.
 */
package app.setrule.listeners

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class AppMenuAlertOnUseClickListener(
    private val adapter: MonitoringWiseAppListAdapter,
    private val position: Int,
    private val app: SetRuleDataModel.ResultBlockedPendingApp,
    private val ivMoreOptions: ImageView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.run {
            if (adapter.isEditMode) {
                // Throws ClassCastException if the row at position holds another model type.
                with(apps[position] as SetRuleDataModel.ResultBlockedPendingApp) {
                    // A null flag is stored as false
                    enableNotificationWhenUsed = enableNotificationWhenUsed == true
                }
                adapter.notifyItemChanged(position)
            }
            // Runs in and out of edit mode, after the row update.
            appMenuItemClickListener?.onAppMenuItemClicked(
                position,
                apps,
                app,
                OptionMenuEvents.ALERT_ON_USE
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
