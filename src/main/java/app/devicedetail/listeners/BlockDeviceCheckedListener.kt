/*
 * Handles a toggle on a device block-setting row. It first requires an active subscription, then
 * either passes the new state and the row's type to the adapter's restriction listener or, for a
 * disabled feature, turns the switch back off and shows a localized notice.
 */
package app.devicedetail.listeners

import android.widget.CompoundButton
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.DeviceData
import com.elrilin.app.databinding.ItemBlockDeviceSettingBinding
import com.elrilin.app.home.parent.deviceDetail.adapter.BlockSettingAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import i18n.LangPlugins

class BlockDeviceCheckedListener(
    val data: DeviceData,
    val adapter: BlockSettingAdapter,
    val binding: ItemBlockDeviceSettingBinding,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A row without a type is ignored, and the switch stays in whatever state the user set.
        val type = data.type ?: return

        val session = SessionManager.getInstance(adapter.context)
        // Only a subscription value of exactly 1 passes. A missing session or any other value
        // turns the switch off and shows the expiry toast.
        if (session == null || session.isSubscriptionAvailable() != 1) {
            binding.switchCompat.isChecked = false
            val languageMap = (Application.applicationContext() as Application).languageMap
            CustomToast.makeText(
                adapter.context,
                LangPlugins.getLocalizedValue(languageMap, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"),
            )
            return
        }

        if (data.isEnable) {
            // With no restriction listener set, the safe call drops the change silently.
            adapter.restrictionListener?.onSettingsChangeListener(isChecked, type)
        } else {
            binding.switchCompat.isChecked = false
            val languageMap = (Application.applicationContext() as Application).languageMap
            val label = languageMap?.getLangValue("FEATURE_AVAILABLE_INSTALL_FROM_WINDOW_APP")
            // When the language map is null, no notice appears, but the switch has already been
            // reset.
            if (label != null) {
                Utility.showToast(adapter.context, label)
            }
        }
    }
}
