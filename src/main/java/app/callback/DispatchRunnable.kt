package app.callback

import app.api.ApiController
import com.elrilin.app.home.kid.permission.PermissionDetailActivity

/**
 * [Runnable] that forwards to one of two actions on [target], chosen by [tag]:
 *  - 0 -> [PermissionDetailActivity.onEnableDelayReset] for the activity held in [target];
 *  - any other tag -> tells every listener of the [ApiController] held in [target] that the API changed.
 */
class DispatchRunnable(private val target: Any, private val tag: Int) : Runnable {

    override fun run() {
        // The cast in each branch throws ClassCastException if target is not the type its tag
        // requires.
        when (tag) {
            0 -> PermissionDetailActivity.onEnableDelayReset(target as PermissionDetailActivity)
            else -> with(target as ApiController) {
                // One read of state supplies both the listener list and the instance each listener
                // gets.
                val s = state
                for (listener in s.listeners) {
                    listener.onApiChange(s.instance)
                }
            }
        }
    }
}
