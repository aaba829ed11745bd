package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.tasks.OnSuccessListener

class ActivityDispatchSuccessListener(
    private val case: Int,
    private val value: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    /**
     * Case 0 routes through PickMeUpActivity. Any other case (1 is the directions screen's
     * callback) calls value directly with the result.
     */
    override fun onSuccess(result: Any?) {
        when (case) {
            0 -> {
                PickMeUpActivity.invokeSuccessCallback(value, result)
            }
            1 -> {
                value.invoke(result)
            }
            else -> {
                value.invoke(result)
            }
        }
    }
}
