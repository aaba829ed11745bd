/*
 * Reports a checkbox change on an allowed-app row to the adapter's listener. It passes the
 * captured position and app together with the adapter's current allowedApps list and the new
 * checked state.
 */
package melmevia

import android.widget.CompoundButton

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.TimesupervisionAllowedAppsAdapter

class AllowedAppCheckListener(
    private val adapter: TimesupervisionAllowedAppsAdapter,
    private val position: Int,
    private val data: SetRuleDataModel.ResultBlockedPendingApp
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val appsAdapter = this@AllowedAppCheckListener.adapter
        val app = this@AllowedAppCheckListener.data
        // Only react to user taps, not to programmatic state changes
        if (button.isPressed) {
            // allowedApps is read from the adapter at click time, while position and app stay
            // fixed from construction.
            appsAdapter.listener.onAllowedAppsClick(
                this@AllowedAppCheckListener.position,
                appsAdapter.allowedApps,
                app,
                isChecked
            )
        }
    }
}
