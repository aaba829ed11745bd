package app.click.fragments

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment

class SuccessCallbackListener(
    val type: Int,
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        // Type 0 passes the result straight to callback. Any other type routes it through
        // AppActivityFragment.
        when (type) {
            0 -> callback(result)
            else -> AppActivityFragment.invokeAllowCategoryCallback(callback, result)
        }
    }
}
