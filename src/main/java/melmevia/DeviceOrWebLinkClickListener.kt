/*
 * One click listener class serves two unrelated rows and picks its behaviour from a mode fixed by
 * whichever public constructor built it. Mode 0 marks a call-log device as selected and tells the
 * adapter's listener. Mode 1 dismisses a popup menu and reports an EDIT event for a web link. The
 * three untyped fields hold different objects per mode, and onClick casts them back, so the
 * constructor-to-field mapping must match the casts.
 */
package melmevia

import android.view.View
import android.widget.PopupWindow

import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerCallLogsDeviceItemViewBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.CallLogsDeviceListAdapter
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnWebLinkMenuItemClickListener
import com.elrilin.app.home.parent.setrule.presentation.helper.WebLinkOptionMenuEvents

// mode 0: call-log device selection, mode 1: web link "edit" menu item
class DeviceOrWebLinkClickListener private constructor(
    private val mode: Int,
    private val position: Int,
    private val first: Any,
    private val adapter: Any,
    private val item: Any
) : View.OnClickListener {

    /**
     * Stores the holder as first, the adapter as adapter and the device entry as item, matching
     * the mode 0 casts.
     */
    constructor(
        holder: CallLogsDeviceListAdapter.CallLogsMobileDevicesViewHolder,
        position: Int,
        adapter: CallLogsDeviceListAdapter,
        list: ResultDeviceList
    ) : this(0, position, holder, adapter, list)

    /**
     * Stores the window as first, the adapter as adapter and the websites entry as item, matching
     * the mode 1 casts.
     */
    constructor(
        position: Int,
        window: PopupWindow,
        websites: RestrictedAndAllowedWebsites,
        adapter: WebLinkBlockedAdapter
    ) : this(1, position, window, adapter, websites)

    override fun onClick(view: View) {
        val currentMode = mode
        val itemPosition = position
        val target = item
        val owner = adapter
        val source = first
        when (currentMode) {
            0 -> {
                val holder = source as CallLogsDeviceListAdapter.CallLogsMobileDevicesViewHolder
                val adapter = owner as CallLogsDeviceListAdapter
                val list = target as ResultDeviceList
                val binding: IncludeSpinnerCallLogsDeviceItemViewBinding = holder.mBinding
                // The row is tagged with the captured position, which may differ from the live
                // adapter position passed to the listener below.
                binding.root.setTag(itemPosition)
                binding.idImgRight.setChecked(true)
                val id = list.ID
                // A null device ID becomes 0, so selectedId is 0 whenever the entry has no ID.
                adapter.selectedId = id ?: 0
                // Uses the holder's absoluteAdapterPosition read now, not the captured position; a
                // missing model is sent as an empty string.
                adapter.listener.onDeviceSelected(
                    list.model ?: "",
                    holder.absoluteAdapterPosition,
                    list.ID ?: 0
                )
                return
            }
            else -> {
                val window = source as PopupWindow
                val adapter = owner as WebLinkBlockedAdapter
                val websites = target as RestrictedAndAllowedWebsites
                // The popup closes before any listener is consulted, so it closes even when no
                // menu listener is set.
                window.dismiss()
                val menuListener: SetOnWebLinkMenuItemClickListener? = adapter.onWebLinkMenuItemClickListener
                // With no menu listener the click only dismisses the popup and reports nothing.
                if (menuListener != null) {
                    menuListener.onWebLinkMenuItemClicked(itemPosition, adapter.webLinkList, websites, WebLinkOptionMenuEvents.EDIT)
                    return
                }
                return
            }
        }
    }
}
