package app.callbacks

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.common.message.presentation.HouseRuleFragment

/**
 * Mode 0 invokes handler directly. Any non-zero mode, including negatives, is routed through
 * HouseRuleFragment.
 */
class IndexedSuccessListener(
    val mode: Int,
    val handler: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        if (mode == 0) {
            handler(result)
        } else {
            // Every other mode is handled by HouseRuleFragment.
            HouseRuleFragment.onFirestoreSuccess(handler, result)
        }
    }
}
