/*
 * Handles clicks on pick-up rows in the child or the parent notification adapter, with action
 * choosing which. Action 0 passes a parent-reached holder's current position and its notification
 * to deleteNotification. Any other action passes the response to viewNotification, then calls
 * onPickUpAcceptReject with the response's device and user ids and the holder's current position.
 * A mismatched action and argument set throws ClassCastException on click.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class PickUpResponseClickListener(
    val action: Int,
    val target: RecyclerView.Adapter<*>,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which adapter row this listener was bound to
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val parentAllowMsgViewHolder =
                    item as ChildNotificationAdapter.ParentReachedViewHolder
                // In this branch the holder comes in item and the model in detail; the other
                // branch has them the other way round.
                val ruleNotificationList = detail as ResultkidNotification
                adapter.listener.deleteNotification(
                    parentAllowMsgViewHolder.absoluteAdapterPosition, ruleNotificationList
                )
            }
            else -> {
                val adapter = target as ParentNotificationAdapter
                val resultNotificationResponse = item as ResultFilteredNotificationResponse
                val pickUpAcceptRejectViewHolder =
                    detail as ParentNotificationAdapter.PickMeUpViewHolder

                adapter.listener.viewNotification(resultNotificationResponse)
                // The position read here is NO_POSITION (-1) if the holder is unbound when
                // clicked. deviceId and user_id are passed exactly as they are stored on the
                // response.
                adapter.listener.onPickUpAcceptReject(
                    1,
                    resultNotificationResponse.deviceId,
                    resultNotificationResponse.user_id,
                    pickUpAcceptRejectViewHolder.absoluteAdapterPosition
                )
            }
        }

    }
}
