package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener

// The int selects which of the shared success handlers runs
class SwitchSuccessListener(private val className: Int, private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(data: Any?) {
        // Every handler hands the data straight to callback.
        callback.invoke(data)
    }
}
