/*
 * Runs one of three click actions, chosen by type: the country picker on the email sign-up screen,
 * the language save on the parent home activity, or opening a notification. Which constructor
 * argument holds the screen object changes from branch to branch.
 */
package clicklisteners

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.parent.SignUpWithEmailFragment
import com.elrilin.app.databinding.FragmentSignUpWithEmailBinding
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class ParentHomeClickListener(
    val type: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // In this branch data must be the fragment and target its binding. In the next branch
            // target is the activity and data the dialog.
            0 -> SignUpWithEmailFragment.showCountryPicker(data as SignUpWithEmailFragment, target as FragmentSignUpWithEmailBinding, view)
            1 -> ParentHomeActivity.onLanguageSaveClick(target as ParentHomeActivity, data as AlertDialog, view)
            else -> (data as ParentNotificationAdapter).listener.viewNotification(target as ResultFilteredNotificationResponse)
        }
    }
}
