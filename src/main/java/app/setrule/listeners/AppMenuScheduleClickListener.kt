/*
 * Handles the schedule item of an app row's options popup. It forwards SET_SCHEDULE to the
 * adapter's menu callback, with the row position, the adapter's apps list and the app, and does
 * not change the list. It then puts the ic_menu_dots drawable back on the more-options button and
 * dismisses the popup.
 */
package app.setrule.listeners

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class AppMenuScheduleClickListener(
    private val adapter: MonitoringWiseAppListAdapter,
    private val position: Int,
    private val app: SetRuleDataModel.ResultBlockedPendingApp,
    private val ivMoreOptions: ImageView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.run {
            // With no callback set, only the icon reset and dismiss take effect.
            appMenuItemClickListener?.onAppMenuItemClicked(
                position,
                apps,
                app,
                OptionMenuEvents.SET_SCHEDULE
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
