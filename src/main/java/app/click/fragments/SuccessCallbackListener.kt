package app.click.fragments

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(
    val type: Int,
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        // Every type passes the result straight to callback.
        when (type) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
