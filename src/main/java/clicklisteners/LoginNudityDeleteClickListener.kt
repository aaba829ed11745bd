/*
 * Runs one of three click actions, chosen by type: the Facebook login handler, opening a
 * notification and then its screenshot history, or the delete handler of the nudity categorization
 * bottom sheet.
 */
package clicklisteners

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment
import com.elrilin.app.databinding.FragmentLoginBinding
import com.elrilin.app.databinding.ItemBottomSheetDeleteSelectedBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.nudity.dialog.BottomSheetNudityImageCategorizationDeleteSelected

class LoginNudityDeleteClickListener(
        val type: Int,
        val target: Any,
        val extra: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any type other than 0 or 1 goes to the delete branch, where target must be the item
        // binding and extra the bottom sheet.
        when (type) {
            0 -> LoginFragment.onFacebookLoginClick(target as LoginFragment, extra as FragmentLoginBinding, view)
            // The bare cast smart-casts target to ResultFilteredNotificationResponse, and the cast
            // on extra does the same for the adapter. Both listener calls therefore receive the
            // same notification.
            1 -> {
                (target as ResultFilteredNotificationResponse)
                (extra as ParentNotificationAdapter).listener.viewNotification(target)
                // This call runs after viewNotification, so the listener gets the view request
                // before the navigation request for the same item.
                extra.listener.navigateToScreenshotHistory(target)
            }
            else -> BottomSheetNudityImageCategorizationDeleteSelected.onDeleteClick(
                    target as ItemBottomSheetDeleteSelectedBinding,
                    extra as BottomSheetNudityImageCategorizationDeleteSelected,
                    view)
        }
    }
}
