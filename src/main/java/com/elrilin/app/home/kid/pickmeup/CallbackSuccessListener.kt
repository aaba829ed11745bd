/*
 * Passes a task's success result to value. Cases 0 and 1 invoke it directly, and any other case
 * hands value and result to CommonFunctions.handleSuccess.
 */
package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.utils.CommonFunctions

class CallbackSuccessListener(
    private val case: Int,
    private val value: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (case) {
            0 -> {
                value.invoke(result)
            }
            1 -> {
                value.invoke(result)
            }
            else -> {
                CommonFunctions.handleSuccess(value, result)
            }
        }
    }
}
