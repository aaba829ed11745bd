/*
 * When the options popup is dismissed, drops the adapter's reference to it by setting
 * settingsPopup to null.
 */
package app.setrule.listeners

import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAdapter

class WebLinkBlockedDismissListener(private val adapter: WebLinkBlockedAdapter) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        adapter.settingsPopup = null
    }
}
