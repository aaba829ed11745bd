/*
 * Bridges a Play services task success to a Kotlin function, so onSuccess always forwards the
 * unchanged task result to target regardless of callbackType.
 */
package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment

class ChildLocationSuccessListener(
    val callbackType: Int,
    val target: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Every type calls target with the result.
        when (callbackType) {
            0 -> target(result)
            else -> target(result)
        }
    }
}
