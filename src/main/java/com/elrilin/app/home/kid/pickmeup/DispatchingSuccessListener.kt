package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.utils.Utility

class DispatchingSuccessListener(
    private val case: Int,
    private val value: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    /**
     * case picks whose static helper runs the callback: 0 is PickMeUpActivity and any other
     * than 0 to 2 is Utility. Cases 1 and 2 (the set-rules view model's callback) call value directly.
     */
    override fun onSuccess(result: Any?) {
        when (case) {
            0 -> {
                PickMeUpActivity.invokeLocationCallback(value, result)
            }
            1 -> {
                value.invoke(result)
            }
            2 -> {
                value.invoke(result)
            }
            else -> {
                Utility.invokeDeleteCollectionCallback(value, result)
            }
        }
    }
}
