/*
 * Forwards a user toggle of the switch to the screenshot apps adapter's listener. It passes the
 * row position, the adapter's allowedApps collection, the row's blocked or pending app record and
 * the new checked state.
 */
package melmevia

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenshotAppsAdapter

class AllowedAppCheckedChangeListener(
    private val adapter: ScreenshotAppsAdapter,
    private val position: Int,
    private val data: SetRuleDataModel.ResultBlockedPendingApp
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only react to changes made by the user, not programmatic ones
        if (buttonView?.isPressed == true) {
            adapter.listener.onAllowedAppsClick(position, adapter.allowedApps, data, isChecked)
        }
    }

}
