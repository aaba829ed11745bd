package app.callbacks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Every mode invokes handler with the result (non-zero modes stood for HouseRuleFragment's
 * callbacks, which do the same).
 */
class IndexedSuccessListener(
    val mode: Int,
    val handler: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        if (mode == 0) {
            handler(result)
        } else {
            handler(result)
        }
    }
}
