package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment
import com.elrilin.app.utils.FetchNudePics

class SuccessDispatcher(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>) : OnSuccessListener<Any?> {
    /**
     * Kinds 0 and 2 call the callback directly. Kind 1 and every other value pass the callback and
     * result to static helpers.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(obj)
            }
            1 -> {
                ParentNotificationFragment.invokeLocationSuccess(
                    callback,
                    obj
                )
            }
            2 -> {
                callback.invoke(obj)
            }
            else -> {
                FetchNudePics.invokeFunction(
                    callback,
                    obj
                )
            }
        }
    }
}
