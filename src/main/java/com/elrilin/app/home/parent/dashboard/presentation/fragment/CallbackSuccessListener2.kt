package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSuccessListener2(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>) : OnSuccessListener<Any?> {
    /**
     * Both kinds pass the task result to the callback unchanged.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(obj)
            }
            else -> {
                callback.invoke(obj)
            }
        }
    }
}
