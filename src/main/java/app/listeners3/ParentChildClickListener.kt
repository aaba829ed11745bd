package app.listeners3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ActivityAddingParentChildBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.addfamily.AddingParentChildActivity

/**
 * Action 0 deletes a child notification. Anything else forwards to the activity's relation layout
 * handler.
 */
class ParentChildClickListener(
    val action: Int,
    val target: Any,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = action
        val i = item
        val t = target
        val b = detail
        // action selects which bound handler runs
        when (a) {
            // Item is the holder and detail is the notification. The position is read at click
            // time.
            0 -> {
                val adapter = t as ChildNotificationAdapter
                val pickUpRejectedViewHolder =
                    i as ChildNotificationAdapter.PickUpRejectedViewHolder
                val ruleNotificationList = b as ResultkidNotification

                adapter.listener.deleteNotification(
                    pickUpRejectedViewHolder.absoluteAdapterPosition, ruleNotificationList
                )

            }
            else -> {
                // Target is the activity here, and the clicked view is passed through.
                val adapter = t as  AddingParentChildActivity
                var constraintRel = i  as ConstraintLayout
                var binding = b as ActivityAddingParentChildBinding
                AddingParentChildActivity.onRelationLayoutClick(adapter, constraintRel, binding, v)

            }
        }

    }
}
