/*
 * When the task fails, writes the fragment's rule data to its document reference. On success,
 * calls the fragment as a function with the result.
 */
package app.click.fragments

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.kid.timeextension.fragment.TimeExtentionRequestFragment

class ExtensionFailureListener(val fragment: Any) : OnFailureListener,
    OnSuccessListener<Any?> {

    override fun onFailure(e: Exception) {
        // Throws ClassCastException if fragment is not that fragment type.
        val f = fragment as TimeExtentionRequestFragment
        f.specificDocRef.set(f.setRuleDataModel)
    }

    override fun onSuccess(result: Any?) {
        (fragment as (Any?) -> Unit).invoke(result)
    }
}
