/*
 * Handles the daily-limit item of an app row's options popup. It only forwards SET_DAILY_LIMIT to
 * the adapter's menu callback, with the row position, the adapter's apps list and the app, and
 * leaves the list untouched. It then restores the dots icon and closes the popup.
 */
package app.setrule.listeners

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OptionMenuEvents

class AppMenuDailyLimitClickListener(
    private val adapter: MonitoringWiseAppListAdapter,
    private val position: Int,
    private val app: SetRuleDataModel.ResultBlockedPendingApp,
    private val ivMoreOptions: ImageView,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.run {
            // Nothing is sent when no callback is set; the icon reset and dismiss still run.
            appMenuItemClickListener?.onAppMenuItemClicked(
                position,
                apps,
                app,
                OptionMenuEvents.SET_DAILY_LIMIT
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
