/*
 * When a blocked-link popup closes, clears the adapter's popup-showing flag and removes the given
 * overlay view from the activity's decor view.
 */
package app.setrule.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebLinkBlockedAdapter

class WebLinkBlockedPopupDismissListener(
    val adapter: WebLinkBlockedAdapter,
    val overlayView: View
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        adapter.isPopupShowing = false
        (adapter.activity.window.decorView as ViewGroup).removeView(overlayView)
    }
}
