/*
 * Routes an activity result or a task outcome to the single payload, cast per callback: an
 * AddChildFragment gallery handler, a KeystrokesMonitoringFragment failure handler, or a function
 * given the success result.
 */
package app.tasks

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddChildFragment
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KeystrokesMonitoringFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FragmentCallback(private val payload: Any
                   )
:ActivityResultCallback<Any?>, OnFailureListener,OnSuccessListener<Any>{
    override fun onActivityResult(result: Any?) {
        (payload as AddChildFragment).handleGalleryResult(result as ActivityResult)
    }

    override fun onFailure(e: Exception) {
        KeystrokesMonitoringFragment.onSetRuleDataFailure(payload as KeystrokesMonitoringFragment,e)
    }

    /**
     * Here the payload must be a one-argument function, and it receives the task's result
     * unchanged.
     */
    override fun onSuccess(result: Any?) {
        (payload as Function1<Any?,Any?>).invoke(result)
    }
}
