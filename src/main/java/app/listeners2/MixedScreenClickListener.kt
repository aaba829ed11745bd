/*
 * Routes a click to one of six behaviours picked by an integer action code, casting target and
 * payload to the types each branch needs. Only the code that constructs the listener ties each
 * code to its target and payload types, and a mismatch throws ClassCastException when the view is
 * clicked. Codes 0, 1 and 4 forward to static fragment handlers along with the clicked view. Code
 * 3 ignores target.
 */
package app.listeners2

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentAppActivityBinding
import com.elrilin.app.databinding.FragmentKidScreenTimeBinding
import com.elrilin.app.databinding.ItemViewAppCategoryDetailedListBinding
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KidScreenTimeFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment
import com.elrilin.app.utils.DialogUtils
import com.elrilin.app.utils.hideWithAnimation
import com.elrilin.app.utils.showWithAnimation

class MixedScreenClickListener(
    val action: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes outside 0 to 4, negative ones included, fall through to the dialog button handler.
        when (action) {
            0 -> AppActivityFragment.onTodayFilterClick(
                target as AppActivityFragment, payload as FragmentAppActivityBinding, view
            )

            1 -> KidScreenTimeFragment.onFourteenDayFilterClick(
                target as KidScreenTimeFragment, payload as FragmentKidScreenTimeBinding, view
            )

            2 -> (target as ParentNotificationAdapter).listener.viewNotification(
                payload as ResultFilteredNotificationResponse
            )

            3 -> {
                val bind = payload as ItemViewAppCategoryDetailedListBinding
                // Only GONE counts as hidden, so a view that is INVISIBLE is animated out rather
                // than shown.
                if (bind.cvAppListRecyclerParent.visibility == View.GONE) {
                    bind.cvAppListRecyclerParent.showWithAnimation()
                } else {
                    bind.cvAppListRecyclerParent.hideWithAnimation()
                }
            }

            // The Map cast can't check key and value types at runtime, so only a payload that is
            // not a Map fails here.
            4 -> SetRuleFragment.onRuleOptionClick(
                target as SetRuleFragment, payload as Map<String, String>, view
            )

            else -> DialogUtils.onDialogButtonClick(
                target as Dialog, payload as Function0<Unit>, view
            )
        }
    }
}
