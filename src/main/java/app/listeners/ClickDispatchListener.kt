package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultChatHistory
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.auth.presentation.fragment.kid.PairCodeFragment
import com.elrilin.app.databinding.FragmentPairCodeBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.task.presentation.FullImageActivity
import com.elrilin.app.utils.CommonConstants
import com.elrilin.app.utils.DialogUtils

/**
 * Kind fixes which types target and payload must have; a mismatch throws ClassCastException on
 * click, not at construction.
 */
class ClickDispatchListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind other than 0, 1 and 2 falls to the dialog branch, so payload must be a
        // Boolean callback.
        when (kind) {
            0 -> PairCodeFragment.onNextClicked(
                target as FragmentPairCodeBinding,
                payload as PairCodeFragment,
                view
            )
            1 -> {
                val context = target as Context
                val history = payload as ResultChatHistory
                // Opens the chat image in full screen
                try {
                    // Any exception from building or starting the intent is printed and the click
                    // is otherwise ignored.
                    val intent = Intent(context, FullImageActivity::class.java)
                    intent.putExtra(CommonConstants.KEY_IMAGE_TYPE, 5)
                    // The chat message text is passed as the image URL.
                    intent.putExtra("imageUrl", history.Message)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val adapter = target as ChildNotificationAdapter
                val notification = payload as ResultkidNotification
                adapter.listener.viewNotification(notification)
            }
            else -> DialogUtils.subscriptionDialogActionClick(
                target as Dialog,
                payload as Function1<Any?, Unit>,
                view
            )
        }
    }
}
