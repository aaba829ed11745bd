/*
 * A single click listener class takes one of two behaviours, chosen by which public constructor
 * built it. Mode 0 toggles a screen-time device row just like a checkbox. Mode 1 reports a DELETE
 * event for a web link from a popup menu and then closes the popup. The three untyped fields are
 * filled in a different order by each constructor, and onClick casts them back. Any change to
 * either constructor must be matched in the casts.
 */
package melmevia

import android.view.View
import android.widget.PopupWindow

import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ChildDialogDeviceAdapter
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.SetOnWebLinkMenuItemClickListener
import com.elrilin.app.home.parent.setrule.presentation.helper.WebLinkOptionMenuEvents

// mode 0: screen time device toggle, mode 1: web link "delete" menu item
class ScreenTimeOrWebLinkClickListener private constructor(
    private val mode: Int,
    private val position: Int,
    private val first: Any,
    private val second: Any,
    private val adapter: Any
) : View.OnClickListener {

    /**
     * Stores the device entry as first, the holder as second and the adapter as adapter, matching
     * the mode 0 casts.
     */
    constructor(
        list: ResultDeviceList,
        holder: ChildDialogDeviceAdapter.ScreenTimeMobileDevicesViewHolder,
        position: Int,
        adapter: ChildDialogDeviceAdapter
    ) : this(0, position, list, holder, adapter)

    /**
     * Stores the adapter as first, the websites entry as second and the window in the adapter
     * field, matching the mode 1 casts.
     */
    constructor(
        position: Int,
        window: PopupWindow,
        websites: RestrictedAndAllowedWebsites,
        adapter: WebLinkBlockedAdapter
    ) : this(1, position, adapter, websites, window)

    override fun onClick(view: View) {
        val currentMode = mode
        val itemPosition = position
        val third = adapter
        val middle = second
        val source = first
        when (currentMode) {
            0 -> {
                val list = source as ResultDeviceList
                val holder = middle as ChildDialogDeviceAdapter.ScreenTimeMobileDevicesViewHolder
                val adapter = third as ChildDialogDeviceAdapter
                val checked = list.isChecked
                val unchecked: Boolean = false
                // Only an isChecked equal to false selects the device; any other value takes the
                // clearing branch.
                val wasUnchecked = checked == unchecked
                val defaultId = 0
                val binding: IncludeSpinnerScreenTimeDeviceBinding = holder.mBinding
                if (wasUnchecked) {
                    // The row tag uses the captured position, while the listener gets the holder's
                    // live absoluteAdapterPosition.
                    binding.root.setTag(itemPosition)
                    list.isChecked = true
                    binding.idImgRight.setChecked(true)
                    val id = list.ID
                    // A null ID sets selectedId to 0, and the same 0 is sent to the listener.
                    adapter.selectedId = id ?: 0
                    adapter.listener.onDeviceSelected(
                        list.name ?: list.model ?: "",
                        holder.absoluteAdapterPosition,
                        list.ID ?: defaultId
                    )
                } else {
                    // Clearing does not notify the listener or reset selectedId.
                    list.isChecked = unchecked
                    binding.idImgRight.setChecked(false)
                }
                return
            }
            else -> {
                val adapter = source as WebLinkBlockedAdapter
                val websites = middle as RestrictedAndAllowedWebsites
                val window = third as PopupWindow
                // The listener is told before the popup closes, the reverse of the edit path.
                val menuListener: SetOnWebLinkMenuItemClickListener? = adapter.onWebLinkMenuItemClickListener
                if (menuListener != null) {
                    menuListener.onWebLinkMenuItemClicked(itemPosition, adapter.webLinkList, websites, WebLinkOptionMenuEvents.DELETE)
                }
                // Runs whether or not a menu listener exists, so the popup always closes.
                window.dismiss()
                return
            }
        }
    }
}
