package app.setrule.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.elrilin.app.R
import com.elrilin.app.home.parent.setrule.presentation.adapter.MonitoringWiseAppListAdapter

class AppPopupDismissListener(
    private val monitoringWiseAppListAdapter: MonitoringWiseAppListAdapter,
    private val ivMoreOptions: ImageView,
    private val overlayView: View
) : PopupWindow.OnDismissListener {

    /**
     * Runs on every dismissal, whether from a menu action or from Back. That is why the shared
     * popup flag is reset and the overlay removed here.
     */
    override fun onDismiss() {
        // Set the flag to indicate that the popup is now closed
        monitoringWiseAppListAdapter.isPopupShowing = false

        // Change the icon back to its normal state
        ivMoreOptions.setImageDrawable(
            ivMoreOptions.resources.getDrawable(
                R.drawable.ic_menu_dots,
                null
            )
        )

        // Remove the overlay view from the decor view
        val decorView: ViewGroup = monitoringWiseAppListAdapter.activity.window.decorView as ViewGroup
        // Removing a view that is not a child does nothing, so dismissing before the overlay was
        // attached has no effect here.
        decorView.removeView(overlayView)
    }
}
