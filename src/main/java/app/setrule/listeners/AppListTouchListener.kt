/*
 * On every touch of the app list, lets the recycler's parent intercept touch events again.
 */
package app.setrule.listeners

import android.view.MotionEvent
import android.view.View
import com.elrilin.app.databinding.ItemViewAppCategoryDetailedListBinding

class AppListTouchListener(
    val binding: ItemViewAppCategoryDetailedListBinding
) : View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent
    ): Boolean {
        binding.rvAppListRecycler.parent.requestDisallowInterceptTouchEvent(false)
        // Returning false leaves the touch unconsumed, so normal dispatch to the view continues.
        return false
    }
}
