package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment

class ChildDeviceSuccessListener(
    val callbackType: Int,
    val target: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Type 0 routes through ChildDeviceFragment; every other value calls target directly with
        // the result.
        when (callbackType) {
            0 -> ChildDeviceFragment.invokeLoginPinCallback(target, result)
            else -> target(result)
        }
    }
}
