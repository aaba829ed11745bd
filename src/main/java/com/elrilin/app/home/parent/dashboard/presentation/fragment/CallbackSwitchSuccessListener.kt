/*
 * Forwards a Play services task's success result, unchanged, to the supplied callback; both
 * branches of the className check make the same call.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSwitchSuccessListener(private val className: Int, private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(data: Any?) {
        if (className==0) {
            callback.invoke(data)
        } else {
            callback.invoke(data)
        }
    }
}
