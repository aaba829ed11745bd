package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.home.kid.sos.SendSosActivity
import com.elrilin.app.home.parent.addfamily.AddEditParentActivity
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ScreenshotsSettingsFragment
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment

/**
 * One listener class serves several call sites; kind decides how target is cast and which handler
 * gets the result.
 */
class CallbackDispatcher(
    private val target: Any,
    private val kind: Int
) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {

    override fun onSuccess(result: Any?) {
        // Kind 0 invokes target directly, 1 and 2 go through static helpers, and any other value
        // (the device detail's save callback) invokes target too.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                callback.invoke(result)
            }

            1 -> @Suppress("UNCHECKED_CAST") SendSosActivity.invokeUpdateLocationCallback(
                target as (Any) -> Unit,
                result
            )

            2 -> @Suppress("UNCHECKED_CAST") ScreenshotsSettingsFragment.invokeScreenshotsCallback(
                target as (Unit?) -> Unit,
                result as Unit?
            )

            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(result)
            }
        }
    }

    /**
     * Ignores kind: target must be an AddEditParentActivity and result a Map<String, Boolean>, or
     * the casts throw.
     */
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        AddEditParentActivity.onCameraPermissionResult(target as AddEditParentActivity, result as Map<String, Boolean>)
    }
}
