/*
 * A single class acts as either a Play services success listener or an activity result callback,
 * with classId choosing how a success result reaches the target.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

// classId selects which of the shared listeners this instance acts as
class DashboardFragmentListener(val target: Any?, val classId: Int) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // classId 0 passes target and result to DashboardFragment.onSlotDataSuccess; any other
        // value invokes the target function directly.
        when (this.classId) {
            0 -> DashboardFragment.onSlotDataSuccess(this.target as Function1<Any?, Unit>, result)
            1 -> (this.target as Function1<Any?, Unit>).invoke(result)
            else -> (this.target as Function1<Any?, Unit>).invoke(result)
        }
    }

    override fun onActivityResult(obj: Any?) {
        GooglePayPaymentMethodLauncher.a(this.target as GooglePayPaymentMethodLauncher.ResultCallback, obj as GooglePayPaymentMethodLauncher.Result)
    }
}
