/*
 * Cleans up after the multi-category popup closes.
 */
package app.setrule.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.WebWiseMonitoringCategoryListAdapter

class MultiWebCategoryPopupDismissListener(
    private val webWiseMonitoringCategoryListAdapter: WebWiseMonitoringCategoryListAdapter,
    private val overlayView: View
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Clearing the flag lets a new popup open. Removing the overlay lifts the dim layer from
        // the activity's decor view, and removeView does nothing if the overlay was never added.
        webWiseMonitoringCategoryListAdapter.isPopupShowing = false
        val decorView = webWiseMonitoringCategoryListAdapter.activity.window.decorView as ViewGroup
        decorView.removeView(overlayView)
    }
}
