/*
 * Forwards a delete choice from a blocked web link's popup menu to the adapter's menu callback. It
 * passes the row position, the adapter's current link list, the chosen link and the DELETE event,
 * then closes the popup.
 */
package app.setrule.listeners

import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.WebLinkOptionMenuEvents

class BlockedWebLinkDeleteClickListener(
    val position: Int,
    val popupWindow: PopupWindow,
    val webLink: RestrictedAndAllowedWebsites,
    val adapter: WebLinkBlockedAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no callback set, nothing is forwarded, but the popup below still closes.
        adapter.onWebLinkMenuItemClickListener?.onWebLinkMenuItemClicked(
            position,
            adapter.webLinkList,
            webLink,
            WebLinkOptionMenuEvents.DELETE
        )
        popupWindow.dismiss()
    }
}
