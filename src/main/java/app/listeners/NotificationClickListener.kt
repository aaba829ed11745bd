/*
 * Dispatches a click by callbackType to one of six actions, casting target to the class that kind
 * expects. Most kinds forward the view to a static or instance handler; kind 1 only changes a
 * binding's visibility.
 */
package app.listeners

import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment
import com.elrilin.app.databinding.FragmentContactsToMonitorBinding
import com.elrilin.app.databinding.ItemReceiveCallBinding
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotDetectTextFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment

class NotificationClickListener(
    val target: Any,
    val callbackType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (callbackType) {
            0 -> PermissionFragment.onOptionalSkipClick(target as PermissionFragment, v)
            // Shows the item's details button; nothing in this listener hides it again.
            1 -> (target as ItemReceiveCallBinding).btnViewDetails.visibility = View.VISIBLE
            2 -> ScreenshotDetectTextFragment.onBackClick(target as ScreenshotDetectTextFragment, v)
            // Kind 3 passes a view binding, not the fragment, to ContactsToMonitorFragment's
            // handler.
            3 -> ContactsToMonitorFragment.onFragmentClickRelay(target as FragmentContactsToMonitorBinding, v)
            4 -> UpdateTaskBottomSheet.onManualDeviceUnlockClick(target as UpdateTaskBottomSheet, v)
            else -> (target as VideoMonitoringFragment).onResetDateFilterClick(v)
        }
    }
}
