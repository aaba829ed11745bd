package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionFragment
import com.elrilin.app.home.parent.sos.SosActivity

class LoginSuccessListener(
    val callbackType: Int,
    val target: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Types 0, 1 and 2 each go through a screen-specific handler with target and result; any
        // other value calls target directly.
        when (callbackType) {
            0 -> LoginChildFragment.onAgeSignalResult(target, result)
            1 -> RemoveRestrictionFragment.dispatchCallback(target, result)
            2 -> SosActivity.invokeSettingsCallback(target, result)
            else -> target(result)
        }
    }
}
