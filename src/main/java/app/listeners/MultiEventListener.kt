/*
 * Serves two roles from one target: as an OkHttp EventListener.Factory it returns target as the
 * listener for every call, and as a task success listener it passes the result to target as a
 * function.
 */
package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment
import com.elrilin.app.utils.LocationJobService
import okhttp3.Call
import okhttp3.EventListener

class MultiEventListener(
    val target: Any,
    val callbackType: Int
) : OnSuccessListener<Any?>, EventListener.Factory {
    /**
     * All calls share this one EventListener, so target must be an EventListener when used as a
     * factory.
     */
    override fun create(call: Call): EventListener = target as EventListener
    override fun onSuccess(result: Any?) {
        when (callbackType) {
            0 -> (target as (Any?) -> Unit)(result)
            1 -> (target as (Any?) -> Unit)(result)
            2 -> SetRuleKeystrokesMonitoringFragment.onFirestoreSaveSucceeded(target as (Any?) -> Unit, result)
            else -> LocationJobService.invokeCallback(target as (Any?) -> Unit, result)
        }
    }
}
