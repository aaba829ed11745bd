package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.DirectionActivity

class ActivityDispatchSuccessListener(
    private val case: Int,
    private val value: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    /**
     * Case 0 routes through PickMeUpActivity and case 1 through DirectionActivity. Any other case
     * calls value directly with the result.
     */
    override fun onSuccess(result: Any?) {
        when (case) {
            0 -> {
                PickMeUpActivity.invokeSuccessCallback(value, result)
            }
            1 -> {
                DirectionActivity.invokeSuccessCallback(value, result)
            }
            else -> {
                value.invoke(result)
            }
        }
    }
}
