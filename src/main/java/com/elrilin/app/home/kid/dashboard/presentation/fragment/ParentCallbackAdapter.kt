package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.parent.addfamily.AddEditParentActivity

/**
 * Use callback as a function for onSuccess and as an AddEditParentActivity for onResult; the other
 * cast throws.
 */
class ParentCallbackAdapter(
    private val callback: Any
) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Unit).invoke(result)
    }

    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        AddEditParentActivity.onCameraResult(callback as AddEditParentActivity, result as ActivityResult)
    }
}
