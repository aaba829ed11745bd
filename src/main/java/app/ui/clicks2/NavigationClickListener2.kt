package app.ui.clicks2

import android.view.View
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import com.elrilin.app.auth.presentation.fragment.common.VerificationFragment
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SosRuleFragment
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebCategoryWiseMonitoringFragment
import com.elrilin.app.home.parent.settings.fragment.TimeZoneFragment
import com.elrilin.app.home.parent.tutorial.SlideViewActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment

// Shared click listener; index selects which target handles the click.
class NavigationClickListener2(
    val context: Any,
    val index: Int
) : View.OnClickListener {

    /**
     * Indices 0 to 8 each map to one target. Any other value, including negatives, falls through
     * to ChallengeFragment.i. The context cast must match the index, or the click throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        if (index == 0) {
            VerificationFragment.onRootClick((context as VerificationFragment), view)
        } else if (index == 1) {
            SetupPermissionFragment.onLiveChatClick((context as SetupPermissionFragment), view)
        } else if (index == 2) {
            PickMeUpActivity.onBackClick((context as PickMeUpActivity), view)
        } else if (index == 3) {
            LocationSettingsFragment.onBackClick((context as LocationSettingsFragment), view)
        } else if (index == 4) {
            SosRuleFragment.onBackClick((context as SosRuleFragment), view)
        } else if (index == 5) {
            (context as PopupWindow).dismiss()
        } else if (index == 6) {
            // Index 6 passes the ListPopupWindow itself as the receiver, not a fragment or
            // activity.
            WebCategoryWiseMonitoringFragment.showPopupOnClick((context as ListPopupWindow), view)
        } else if (index == 7) {
            TimeZoneFragment.onBackClick((context as TimeZoneFragment), view)
        } else if (index == 8) {
            SlideViewActivity.onHeaderBackClick((context as SlideViewActivity), view)
        } else {
            ChallengeFragment.i((context as ChallengeFragment), view)
        }
    }
}
