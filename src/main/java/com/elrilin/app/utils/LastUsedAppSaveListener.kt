/*
 * Write-success callback that logs the device id, reading the shared reference only when it fires.
 */
package com.elrilin.app.utils

import android.util.Log
import kotlin.jvm.internal.Ref

class LastUsedAppSaveListener(
    private val kidDeviceId: Ref.ObjectRef<Int>
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        Log.d(
            "LastUsedAppDataModel ",
            "${kidDeviceId.element} DocumentSnapshot added/updated successfully!"
        )
    }
}
