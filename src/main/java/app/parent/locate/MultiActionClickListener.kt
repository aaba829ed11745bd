/*
 * One click listener serves two unrelated adapters, and kind decides how the three untyped
 * parameters are cast. Kind 0 expects a KidDevicesItem, a ChildDeviceListAdapter and its view
 * holder, and it runs the same selection steps as ChildDeviceClickListener. Any other kind expects
 * a ParentNotificationAdapter, its WebsiteUnrecommendedViewHolder and a
 * ResultFilteredNotificationResponse, in that order, and passes on a delete request.
 */
package app.parent.locate

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.locatefamily.adapter.ChildDeviceListAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

// Kind 0 selects a child device; any other kind deletes a notification.
class MultiActionClickListener(
    val kind: Int,
    val param1: Any,
    val param2: Any,
    val param3: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Nothing checks these types at construction, so parameters in another order throw
                // ClassCastException only when the row is tapped.
                val device = param1 as KidDevicesItem
                val adapter = param2 as ChildDeviceListAdapter
                val holder = param3 as ChildDeviceListAdapter.LocationSettingsViewHolder

                if (device.location == null) {
                    CustomToast.makeText(
                        adapter.context,
                        (Application.applicationContext() as Application).languageMap
                            ?.getLangValue("CHILD_LOCATION_NOT_FOUND") ?: ""
                    )
                    return
                }

                adapter.selectedItemPos = holder.absoluteAdapterPosition
                adapter.kidDeviceListListener.onDeviceSelected(
                    device,
                    adapter.listMode,
                    holder.absoluteAdapterPosition
                )

                // -1 means there was no earlier selection, so only the new row is redrawn.
                // Example: taps on row 3 and then row 1 make the second tap redraw rows 3 and 1,
                // and previousItemPos ends at 1.
                if (adapter.previousItemPos == -1) {
                    adapter.previousItemPos = adapter.selectedItemPos
                } else {
                    adapter.notifyItemChanged(adapter.previousItemPos)
                    adapter.previousItemPos = adapter.selectedItemPos
                }

                adapter.notifyItemChanged(adapter.selectedItemPos)
            }

            else -> {
                val adapter = param1 as ParentNotificationAdapter
                val holder = param2 as ParentNotificationAdapter.WebsiteUnrecommendedViewHolder
                val item = param3 as ResultFilteredNotificationResponse

                // The position is read at click time, and the item itself is passed as well, so
                // the listener gets both the current row index and the notification data.
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, item)
            }
        }
    }
}
