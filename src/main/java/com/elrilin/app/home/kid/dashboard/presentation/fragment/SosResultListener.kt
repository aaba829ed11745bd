/*
 * Serves either as a Play services success listener or as an activity result callback for
 * SendSosActivity, routing results to the object held in target.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.kid.sos.SendSosActivity

// classId selects which of the shared listeners this instance acts as
class SosResultListener(val target: Any?, val classId: Int) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // classId 0 passes the result through DashboardFragment.onMyLocationUpdateSuccess with the
        // target; every other value invokes the target function directly.
        when (this.classId) {
            0 -> DashboardFragment.onMyLocationUpdateSuccess(this.target as Function1<Any?, Unit>, result)
            else -> (this.target as Function1<Any?, Unit>).invoke(result)
        }
    }

    override fun onActivityResult(result: Any?) {
        SendSosActivity.handleSosActivityResult(this.target as SendSosActivity, result as ActivityResult)
    }
}
