/*
 * Forwards a task's success result to target: kind 1 goes through a ManageNotificationFragment
 * helper, and every other kind calls target directly.
 */
package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ManageNotificationFragment

class NotificationSuccessListener(
    val callbackType: Int,
    val target: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (callbackType) {
            1 -> ManageNotificationFragment.invokeNotificationCallback(target, result)
            else -> target(result)
        }
    }
}
