/*
 * Lets a Kotlin lambda act as a Play services OnSuccessListener that receives each successful
 * task's result.
 */
package app.sync2

import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessDispatcher(
    val kind: Int,
    val handler: (Any?) -> Unit,
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        // Every kind forwards the result unchanged.
        when (kind) {
            0 -> handler(result)
            else -> handler(result)
        }
    }
}
