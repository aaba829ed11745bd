/*
 * Forwards an edit choice from an allowed web link's popup menu to the adapter's menu callback. It
 * passes the row position, the adapter's current link list, the chosen link and the EDIT event,
 * then closes the popup.
 */
package app.setrule.listeners

import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinksAllowedAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.WebLinkOptionMenuEvents

class AllowedWebLinkEditClickListener(
    val adapter: WebLinksAllowedAdapter,
    val position: Int,
    val webLink: RestrictedAndAllowedWebsites,
    val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no callback set, nothing is forwarded, but the popup below still closes.
        adapter.onWebLinkMenuItemClickListener?.onWebLinkMenuItemClicked(
            position,
            adapter.webLinkList,
            webLink,
            WebLinkOptionMenuEvents.EDIT
        )
        popupWindow.dismiss()
    }
}
