/*
 * A tap on a device row moves the single selection of ChildDeviceListAdapter to that row, reports
 * it through kidDeviceListListener, and has the adapter redraw both the old and the new row so the
 * highlight moves. The only shared state is the adapter's selectedItemPos and previousItemPos,
 * where -1 in previousItemPos means nothing was selected yet.
 */
package app.parent.locate

import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.KidDevicesItem
import com.elrilin.app.home.parent.locatefamily.adapter.ChildDeviceListAdapter
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

// Selects a child device when its location is known, otherwise shows a toast.
class ChildDeviceClickListener(
    val device: KidDevicesItem,
    val adapter: ChildDeviceListAdapter,
    val holder: ChildDeviceListAdapter.LocationSettingsViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val location = device.location
        val canSelect = if (location != null) {
            true
        } else {
            // The toast text comes from the app's language map, and an empty string is shown when
            // the map is null or has no value for the key.
            CustomToast.makeText(
                adapter.context,
                (Application.applicationContext() as Application).languageMap
                    ?.getLangValue("CHILD_LOCATION_NOT_FOUND")
                    ?: ""
            )
            false
        }

        if (canSelect) {
            // absoluteAdapterPosition is read at click time, so it gives the row's current place
            // even if the list moved since binding.
            adapter.selectedItemPos = holder.absoluteAdapterPosition
            adapter.kidDeviceListListener.onDeviceSelected(
                device,
                adapter.listMode,
                holder.absoluteAdapterPosition
            )

            val previousItemPos = adapter.previousItemPos
            // Example: selecting row 2 and then row 5 sets previousItemPos to 2 first; the second
            // tap redraws row 2 and then sets previousItemPos to 5.
            if (previousItemPos == -1) {
                adapter.previousItemPos = adapter.selectedItemPos
            } else {
                adapter.notifyItemChanged(previousItemPos)
                adapter.previousItemPos = adapter.selectedItemPos
            }

            adapter.notifyItemChanged(adapter.selectedItemPos)
        }
    }
}
