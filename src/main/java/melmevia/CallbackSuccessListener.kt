/*
 * Wraps a Kotlin callback as a Play Services task success listener that hands the task result
 * straight through.
 */
package melmevia

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSuccessListener : OnSuccessListener<Any?> {
    
    private val callback: (Any?) -> Unit
    private val mode: Int

    constructor(mode: Int, callback: (Any?) -> Unit) {
        this.mode = mode
        this.callback = callback
    }

    override fun onSuccess(result: Any?) {
        // Both branches call the callback with the result, so every mode value behaves the same.
        when (mode) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
