/*
 * Forwards a success result to callback. Mode 1 routes it through
 * SetRuleVideoMonitoringFragment.invokeFirestoreCallback, while mode 0 and any other mode call
 * callback directly.
 */
package app.filters

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment
import com.elrilin.app.home.parent.webActivity.ChildWebActivity

class VideoMonitoringSuccessListener(
    val mode: Int,
    val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        if (mode == 0) {
            callback(result)
        } else if (mode == 1) {
            SetRuleVideoMonitoringFragment.invokeFirestoreCallback(callback, result)
        } else {
            callback(result)
        }
    }
}
