package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.utils.Utility

class DispatchingSuccessListener(
    private val case: Int,
    private val value: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    /**
     * case picks whose static helper runs the callback: 0 is PickMeUpActivity, 2 is
     * SetRulesSharedViewModel, and any other is Utility. Case 1 calls value directly.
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
                SetRulesSharedViewModel.invokeSuccessCallback(value, result)
            }
            else -> {
                Utility.invokeDeleteCollectionCallback(value, result)
            }
        }
    }
}
