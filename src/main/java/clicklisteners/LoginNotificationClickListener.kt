/*
 * Runs one of two click actions, chosen by type. Type 0 runs the login fragment's email handler
 * with its view binding. Any other type hands extra, as a notification result, to viewNotification
 * on the adapter's listener.
 */
package clicklisteners

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment
import com.elrilin.app.databinding.FragmentLoginBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class LoginNotificationClickListener(
        val type: Int,
        val target: Any,
        val extra: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both target and extra must be of the classes the chosen branch casts them to, or the
        // click throws ClassCastException.
        when (type) {
            0 -> LoginFragment.onEmailLoginClick(target as LoginFragment, extra as FragmentLoginBinding, view)
            else -> (target as ParentNotificationAdapter).listener.viewNotification(extra as ResultFilteredNotificationResponse)
        }
    }
}
