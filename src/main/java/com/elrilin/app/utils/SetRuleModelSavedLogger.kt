/*
 * Write-success callback that debug-logs the kid device id once a rule document save completes.
 */
package com.elrilin.app.utils

import android.util.Log

class SetRuleModelSavedLogger(
    private val kidDeviceId: Int
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        Log.d(
            "SetRuleDataModel ",
            "${kidDeviceId} DocumentSnapshot added/updated successfully!"
        )
    }
}
