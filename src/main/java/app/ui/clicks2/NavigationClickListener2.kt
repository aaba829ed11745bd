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
import com.elrilin.app.utils.CommonFunctions
import androidx.navigation.fragment.findNavController

// Shared click listener; index selects which target handles the click.
class NavigationClickListener2(
    val context: Any,
    val index: Int
) : View.OnClickListener {

    /**
     * Indices 0 to 8 each map to one target and do what that screen's own listener does; any other
     * value does nothing. The context cast must match the index, or the click throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        if (index == 0) {
            CommonFunctions.hideKeyboard((context as VerificationFragment).requireActivity())
        } else if (index == 1) {
            (context as SetupPermissionFragment).onLiveChatClick(view ?: return)
        } else if (index == 2) {
            (context as PickMeUpActivity).finish()
        } else if (index == 3) {
            (context as LocationSettingsFragment).findNavController().navigateUp()
        } else if (index == 4) {
            (context as SosRuleFragment).activity?.onBackPressedDispatcher?.onBackPressed()
        } else if (index == 5) {
            (context as PopupWindow).dismiss()
        } else if (index == 6) {
            // Index 6 passes the ListPopupWindow itself as the receiver, not a fragment or
            // activity: the spinner field's click shows it.
            (context as ListPopupWindow).show()
        } else if (index == 7) {
            (context as TimeZoneFragment).findNavController().navigateUp()
        } else if (index == 8) {
            (context as SlideViewActivity).finish()
        }
    }
}
