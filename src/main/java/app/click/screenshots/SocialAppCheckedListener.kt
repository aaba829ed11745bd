/*
 * Keeps the adapter's packageNames in step with which social apps are checked, and reports user
 * toggles to the adapter's listener.
 */
package app.click.screenshots

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.screenshot.adapter.SocialMediaScreenshotsAppsAdapter

class SocialAppCheckedListener(
    val adapter: SocialMediaScreenshotsAppsAdapter,
    val data: SetRuleDataModel.ResultBlockedPendingApp
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.isPressed) {
            adapter.listener?.onSetOnSocialMediaScreenshotsAppStatusChanged(data, isChecked)
        }
        // Keep the adapter's set of checked package names in sync
        if (isChecked) {
            // Unlike the listener call, this also runs for setChecked calls made while binding. A
            // null package name leaves packageNames unchanged.
            data.appPackageName?.let { adapter.packageNames.add(it) }
        } else {
            data.appPackageName?.let { adapter.packageNames.remove(it) }
        }
    }
}
