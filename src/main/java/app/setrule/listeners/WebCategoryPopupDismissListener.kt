/*
 * Runs when a web category popup closes: it clears the adapter's isPopupShowing flag and takes the
 * overlay view back off the activity's window decor view.
 */
package app.setrule.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter

class WebCategoryPopupDismissListener(
    private val adapter: WebWiseMonitoringCategoryListAdapter,
    private val overlayView: View
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        adapter.isPopupShowing = false
        val decor = adapter.activity.window.decorView as ViewGroup
        decor.removeView(overlayView)
    }
}
