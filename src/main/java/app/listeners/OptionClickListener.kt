package app.listeners

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment
import com.elrilin.app.databinding.FragmentSelectKidBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment
import com.elrilin.app.utils.DialogUtils

class OptionClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind above 2 reaches the help-call branch.
        when (kind) {
            0 -> SelectKidFragment.onKidViewClick(
                target as FragmentSelectKidBinding,
                payload as SelectKidFragment,
                view
            )
            // Here the adapter is target and the notification payload, the reverse of
            // ActionClickListener kind 1.
            1 -> {
                val adapter = target as ParentNotificationAdapter
                val response = payload as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(response)
            }
            2 -> SetRuleFragment.onRuleViewClick(
                target as SetRuleFragment,
                payload as Map<String, String>,
                view
            )
            else -> {
                // Target is the callback and payload the dialog, the reverse of the order the
                // handler takes.
                val function = target as Function0<Unit>
                DialogUtils.needHelpParentCallClick(
                    payload as Dialog,
                    function,
                    view
                )
            }
        }
    }
}
