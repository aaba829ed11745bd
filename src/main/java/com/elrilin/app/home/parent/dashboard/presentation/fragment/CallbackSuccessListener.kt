package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment

class CallbackSuccessListener(
    private val kind: Int,
    private val callback: Function1<*, Unit>
) : OnSuccessListener<Any?> {
    /**
     * kind 0 passes the result straight to callback; any other kind hands both to
     * VideoMonitoringFragment.invokeOnSuccess. The cast is unchecked.
     */
    override fun onSuccess(it: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = callback as Function1<Any?, Unit>
                cb(it)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val cb = callback as Function1<Any?, Unit>
                VideoMonitoringFragment.invokeOnSuccess(cb, it)
            }
        }
    }
}
