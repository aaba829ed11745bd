/*
 * Dispatches one view click to a screen's handler chosen by callbackType, casting target to the
 * class that kind expects. Kinds 0 to 4 each name one target type, and any other value, negatives
 * included, goes to AccountSettingFragment.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment
import com.elrilin.app.auth.presentation.fragment.parent.SignUpWithEmailFragment
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment

class DialogClickListener(
    val target: Any,
    val callbackType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A target of the wrong class for the given kind throws ClassCastException when clicked,
        // not when the listener is built.
        when (callbackType) {
            0 -> LoginChildFragment.onForgotPasswordClick(target as LoginChildFragment, v)
            1 -> SignUpWithEmailFragment.onBackClick(target as SignUpWithEmailFragment, v)
            // A null mAlertDialog makes this click do nothing.
            2 -> (target as ScreenTimeAdapter).mAlertDialog?.dismiss()
            3 -> (target as AlertDialog).dismiss()
            4 -> TimeSuperVisionFragment.onTimeSuperVisionClick(target as TimeSuperVisionFragment, v)
            else -> AccountSettingFragment.onCountryClick(target as AccountSettingFragment, v)
        }
    }
}
