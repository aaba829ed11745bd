/*
 * Keeps the adapter's selectedPackages in step with an app's check box and reports user toggles to
 * the adapter's statusListener.
 */
package app.setrule.listeners

import android.widget.CompoundButton
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.presentation.adapter.SocialMediaCommunicationAppsAdapter

class SocialMediaAppCheckedChangeListener(
    private val adapter: SocialMediaCommunicationAppsAdapter,
    private val data: SetRuleDataModel.ResultBlockedPendingApp,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.apply {
            // Only presses are reported, while checks set from code still update selectedPackages
            // below.
            if (buttonView.isPressed) {
                statusListener?.onSocialMediaCommunicationAppStatusChanged(data, isChecked)
            }
            if (isChecked) {
                // An app with a null package name is never added or removed.
                data.appPackageName?.let { selectedPackages.add(it) }
            } else {
                data.appPackageName?.let { selectedPackages.remove(it) }
            }
        }
    }
}
