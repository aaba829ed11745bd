package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSuccessListener(
    private val kind: Int,
    private val callback: Function1<*, Unit>
) : OnSuccessListener<Any?> {
    /**
     * The result goes straight to callback, whatever the kind. The cast is unchecked.
     */
    override fun onSuccess(it: Any?) {
        // Every kind passes the result straight to callback.
        @Suppress("UNCHECKED_CAST")
        val cb = callback as Function1<Any?, Unit>
        cb(it)
    }
}
