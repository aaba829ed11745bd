/*
 * Forwards the user's tap on an app row's switch in the keystrokes monitoring list to the
 * adapter's listener. It passes the row position, the adapter's allowedApps, the row's item and
 * the new checked state.
 */
package melmevia

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.KeystrokesMonitoringAdapter

class KeystrokesCheckedChangeListener(
    val myAdapter: KeystrokesMonitoringAdapter,
    val position: Int,
    val resultItem: SetRuleDataModel.ResultBlockedPendingApp
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, check: Boolean) {
        // Only changes made while the button is pressed get through, so checked states set from
        // code do not call the listener.
        if (compoundButton.isPressed) {
            myAdapter.listener.onAllowedAppsClick(
                position,
                myAdapter.allowedApps,
                resultItem,
                check
            )
        }
    }
}
