package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener

// The int selects which of the shared success handlers runs
class SwitchSuccessListener(private val className: Int, private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(data: Any?) {
        // Only 0 sends the data through SelectChildDeviceFragment.UpdateDefaults; any other value
        // goes straight to callback.
        if (className==0) {
            SelectChildDeviceFragment.UpdateDefaults(callback,data)
        } else {
            callback.invoke(data)
        }
    }
}
