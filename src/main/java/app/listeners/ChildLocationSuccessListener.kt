package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment

class ChildLocationSuccessListener(
    val callbackType: Int,
    val target: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Here 0 calls target directly; every other value routes through
        // ChildLocationFragment.invokeOnSuccess.
        when (callbackType) {
            0 -> target(result)
            else -> ChildLocationFragment.invokeOnSuccess(target, result)
        }
    }
}
