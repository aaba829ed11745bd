package app.listeners

import android.view.View
import android.widget.ImageView
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet

class ActionClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds other than 0 and 1 expect a String map as target and the bottom sheet as payload.
        when (kind) {
            0 -> PermissionFragment.onToolbarBackClick(
                target as PermissionFragment,
                payload as ImageView,
                view
            )
            // Unlike kinds 0 and 2, target is the notification and payload the adapter.
            1 -> {
                val response = target as ResultFilteredNotificationResponse
                val adapter = payload as ParentNotificationAdapter
                adapter.listener.viewNotification(response)
            }
            else -> UpdateTaskBottomSheet.onProofRequiredInfoClick(
                target as Map<String, String>,
                payload as UpdateTaskBottomSheet,
                view
            )
        }
    }
}
