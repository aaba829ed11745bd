/*
 * Routes a click to one of four actions, chosen by the event code given at construction. Code 0
 * dismisses a PopupWindow, 1 calls the nudity-and-image fragment's onSaveClicked, 2 calls the web
 * monitoring fragment's onYoutubeKeywordLinkClick, and any other code dismisses an AlertDialog.
 */
package app.setrule.listeners

import android.app.AlertDialog
import android.view.View
import android.widget.PopupWindow
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleNudityAndImageCategorizationFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment

class MultiActionClickListener(
    private val target: Any,
    private val event: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // target must be of the type the event code expects; a mismatch throws ClassCastException
        // only when the click happens.
        when (event) {
            0 -> {
                (target as PopupWindow).dismiss()
            }

            1 -> {
                SetRuleNudityAndImageCategorizationFragment.onSaveClicked(
                    target as SetRuleNudityAndImageCategorizationFragment, v
                )
            }

            2 -> {
                WebMonitoringRulesFragment.onYoutubeKeywordLinkClick(
                    target as WebMonitoringRulesFragment, v
                )
            }

            else -> {
                (target as AlertDialog).dismiss()
            }
        }
    }
}
