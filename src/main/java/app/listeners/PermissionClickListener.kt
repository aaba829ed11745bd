/*
 * Routes a click by callbackType to one of seven actions, each casting target to its own class.
 * Kinds 0 and 1 call instance methods, kind 4 only reveals a binding's check button, and the rest
 * forward target and view to static handlers.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment
import com.elrilin.app.databinding.ItemSeriousPermissionDisableBinding
import com.elrilin.app.home.parent.DirectionActivity
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SosRuleFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment
import com.elrilin.app.home.parent.tutorial.TutorialListActivity

class PermissionClickListener(
    val target: Any,
    val callbackType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Values above 5 and all negatives go to TutorialListActivity.
        when (callbackType) {
            0 -> (target as SetupPermissionFragment).onFabBackgroundClick(v)
            1 -> (target as DirectionActivity).onHeaderBackClicked()
            2 -> ChildLocationFragment.onHistoryClick(target as ChildLocationFragment, v)
            3 -> SosRuleFragment.onSecondaryCountryCodeClick(target as SosRuleFragment, v)
            4 -> (target as ItemSeriousPermissionDisableBinding).btnCheck.visibility = View.VISIBLE
            // Kind 5 expects an AlertDialog as target, not the WebMonitoringRulesFragment whose
            // handler it calls.
            5 -> WebMonitoringRulesFragment.onDialogClick(target as AlertDialog, v)
            else -> TutorialListActivity.onBackClick(target as TutorialListActivity, v)
        }
    }
}
