/*
 * Runs one of two click actions, chosen by type. Type 0 runs the Google login handler with the
 * login binding. Any other type opens a notification through the adapter's listener and then
 * navigates to that notification's screenshot history.
 */
package clicklisteners

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment
import com.elrilin.app.databinding.FragmentLoginBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class LoginScreenshotClickListener(
        val type: Int,
        val target: Any,
        val extra: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> LoginFragment.onGoogleLoginClick(target as LoginFragment, extra as FragmentLoginBinding, view)
            else -> {
                (target as ResultFilteredNotificationResponse)
                (extra as ParentNotificationAdapter).listener.viewNotification(target)
                // The bare casts above have already smart-cast target and extra, so this call uses
                // the same listener and notification as viewNotification.
                extra.listener.navigateToScreenshotHistory(target)
            }
        }
    }
}
