package app.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment
import com.elrilin.app.databinding.DialogChildNotificationFilterBinding
import com.elrilin.app.databinding.FragmentAddDevice1Binding
import com.elrilin.app.home.common.message.presentation.ChatFragment
import com.elrilin.app.home.kid.notification.dialog.ChildNotificationFilterDialog
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityDetailFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KeystrokesMonitoringFragment
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment

/**
 * Each kind fixes target's type; kinds above 5 expect a ScreenshotHistoryFragment, and a mismatch
 * throws on click.
 */
class FragmentClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 1 and 5 both go back, but from different screens, so the target type differs.
        when (kind) {
            0 -> PermissionFragment.onBatteryOptimisationGifClick(
                target as PermissionFragment,
                view
            )
            1 -> ChatFragment.onBackClick(
                target as ChatFragment,
                view
            )
            2 -> {
                val binding = target as DialogChildNotificationFilterBinding
                // Resets the dialog to the default filter
                val filter = ChildNotificationFilter()
                ChildNotificationFilterDialog.bindFilter(binding, filter)
            }
            3 -> AppActivityDetailFragment.onCloseDialogClick(
                target as BottomSheetDialog,
                view
            )
            // Kinds 2 and 4 take a view binding as target instead of a fragment.
            4 -> AddDeviceFragment.onAddDeviceViewClick(
                target as FragmentAddDevice1Binding,
                view
            )
            5 -> KeystrokesMonitoringFragment.onBackClick(
                target as KeystrokesMonitoringFragment,
                view
            )
            else -> {
                ScreenshotHistoryFragment.onFilterIconClick(
                    target as ScreenshotHistoryFragment,
                    view
                )
            }
        }
    }
}
