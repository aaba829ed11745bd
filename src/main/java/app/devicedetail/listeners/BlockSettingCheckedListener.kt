/*
 * Handles a block switch on a setting row. Without an active subscription it forces the switch off
 * and shows a toast. Otherwise it writes the new state into the adapter's list item and then
 * notifies the adapter's listener with the position and the bound request.
 */
package app.devicedetail.listeners

import android.widget.CompoundButton
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest
import com.elrilin.app.databinding.ItemBlockDeviceSettingBinding
import com.elrilin.app.home.parent.deviceDetail.adapter.BlockSettingAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import i18n.LangPlugins

class BlockSettingCheckedListener(
    val adapter: BlockSettingAdapter,
    val position: Int,
    val data: BlockSettingModelRequest,
    val binding: ItemBlockDeviceSettingBinding,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val session = SessionManager.getInstance(adapter.context)
        if (session == null || session.isSubscriptionAvailable() != 1) {
            binding.switchCompat.isChecked = false
            val languageMap = (Application.applicationContext() as Application).languageMap
            CustomToast.makeText(
                adapter.context,
                LangPlugins.getLocalizedValue(languageMap, "SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED"),
            )
            return
        }

        // Checked stores isBlock 1 and unchecked stores 0. The cast throws if the item at position
        // is not a BlockSettingModelRequest.
        if (isChecked) {
            val item = adapter.list[position]
            (item as BlockSettingModelRequest).isBlock = 1
        } else {
            val item = adapter.list[position]
            (item as BlockSettingModelRequest).isBlock = 0
        }
        // This runs after the list update, so the listener sees the new isBlock value in the list.
        adapter.listener.onBlockDevice(position, data)
    }
}
