/*
 * Handles a tap on a device action row. Some positions first check the subscription or the phone
 * permission and then call the adapter's listener. Any tap that passes those checks flips the
 * row's checked flag and redraws the row.
 */
package app.devicedetail.listeners

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.DeviceData
import com.elrilin.app.home.parent.deviceDetail.adapter.DeviceDetailAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class DeviceActionClickListener(
    val adapter: DeviceDetailAdapter,
    val position: Int,
    val data: DeviceData,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val languageMap = (Application.applicationContext() as Application).languageMap
        // Position 4 finds the device, 3 wipes data, 1 needs the phone permission.
        if (languageMap != null) {
            if (position != 4) {
                if (position != 3) {
                    // Position 1 calls no listener. Once both checks pass, it only falls through
                    // to the toggle below.
                    if (position == 1) {
                        val session = SessionManager.getInstance(adapter.context)
                        // Only a value of exactly 0 blocks the action, and a null session lets it
                        // through.
                        if (session != null && session.isSubscriptionAvailable() == 0) {
                            val message = languageMap.getLangValue("SUBSCRIPTION_EXPIRED_ERROR")
                            CustomToast.makeText(adapter.context, message.trim().toString())
                            return
                        }
                        if (!data.isPhonePermission) {
                            val message = languageMap.getLangValue("DEVICE_DETAIL_CONTACT_PERMISSION_ERROR")
                            CustomToast.makeText(adapter.context, message.trim().toString())
                            return
                        }
                    }
                } else {
                    val session = SessionManager.getInstance(adapter.context)
                    if (session != null && session.isSubscriptionAvailable() == 0) {
                        val message = languageMap.getLangValue("SUBSCRIPTION_EXPIRED_ERROR")
                        CustomToast.makeText(adapter.context, message.trim().toString())
                        return
                    }
                    adapter.listener.onWipeData(position)
                }
            } else {
                // This is the same subscription gate as in the wipe branch, and it runs before the
                // find request goes out.
                val session = SessionManager.getInstance(adapter.context)
                if (session != null && session.isSubscriptionAvailable() == 0) {
                    val message = languageMap.getLangValue("SUBSCRIPTION_EXPIRED_ERROR")
                    CustomToast.makeText(adapter.context, message.trim().toString())
                    return
                }
                adapter.listener.onFindDevice(position)
            }
        }

        // Each early return above leaves the row unchanged. Otherwise the flag becomes the
        // opposite of the bound data's flag, so false becomes true, and notifyItemChanged redraws
        // only this row.
        adapter.list[position].isChecked = !data.isChecked
        adapter.notifyItemChanged(position)
    }
}
