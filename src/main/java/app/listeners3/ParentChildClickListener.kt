/*
 * Handles two unrelated clicks, selected by action. Action 0 deletes a pick-up-rejected
 * notification from a child adapter row. Any other action forwards a relation layout tap to a
 * static handler on AddingParentChildActivity. In that second case target is the activity rather
 * than an adapter, and the activity, layout, binding and clicked view are passed on together.
 */
package app.listeners3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.databinding.ActivityAddingParentChildBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.addfamily.AddingParentChildActivity

class ParentChildClickListener(
    val action: Int,
    val target: Any,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which bound handler runs
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val pickUpRejectedViewHolder =
                    item as ChildNotificationAdapter.PickUpRejectedViewHolder
                val ruleNotificationList = detail as ResultkidNotification

                // The position is taken when the click happens, so it is NO_POSITION (-1) if the
                // row is unbound.
                adapter.listener.deleteNotification(
                    pickUpRejectedViewHolder.absoluteAdapterPosition, ruleNotificationList
                )

            }
            else -> {
                val adapter = target as  AddingParentChildActivity
                var constraintRel = item  as ConstraintLayout
                var binding = detail as ActivityAddingParentChildBinding
                AddingParentChildActivity.onRelationLayoutClick(adapter, constraintRel, binding, v)

            }
        }

    }
}
