/*
 * When a category settings popup closes, clears the adapter's guard flag so another popup can
 * open, and removes the overlay view from the activity's decor view.
 */
package app.setrule.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.adapter.CategoryWiseAppListingAdapter

class CategoryPopupDismissListener(
    val adapter: CategoryWiseAppListingAdapter,
    val overlayView: View
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Reset the flag when the popup is dismissed
        adapter.isPopupShowing = false
        (adapter.activity.window.decorView as ViewGroup).removeView(overlayView)
    }
}
