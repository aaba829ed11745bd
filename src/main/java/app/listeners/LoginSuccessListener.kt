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
        // Every type hands the result to target (types 0 to 2 were the login, remove-restriction and
        // SOS screens' own success callbacks).
        when (callbackType) {
            0 -> target(result)
            1 -> target(result)
            2 -> target(result)
            else -> target(result)
        }
    }
}
