/*
 * Routes a view tap to one of three handlers chosen by the integer action code given at
 * construction. Target and payload are untyped and cast to what that code expects, so a mismatched
 * pairing throws ClassCastException only when the view is clicked.
 */
package app.parent.actions

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentCallLogBinding
import com.elrilin.app.databinding.FragmentSocialMediaCommunicationHistoryBinding
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.CallLogFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment

class MultiActionClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code other than 0 or 1 falls through to the social media history handler.
        when (action) {
            0 -> CallLogFragment.onFourteenDaysClick(target as CallLogFragment, payload as FragmentCallLogBinding, v)
            1 -> {
                val item = target as ResultFilteredNotificationResponse
                val adapter = payload as ParentNotificationAdapter
                // Both calls receive the same notification, viewNotification before
                // navigateToCallAndSms.
                adapter.listener.viewNotification(item)
                adapter.listener.navigateToCallAndSms(item)
            }
            else -> SocialMediaCommunicationHistoryFragment.onClearFocusClick(target as SocialMediaCommunicationHistoryFragment, payload as FragmentSocialMediaCommunicationHistoryBinding, v)
        }
    }
}
