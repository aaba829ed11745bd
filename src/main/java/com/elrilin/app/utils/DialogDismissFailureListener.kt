/*
 * Holds a failure listener that only logs a warning with the exception, plus a helper that
 * dismisses a dialog and then runs a callback.
 */
package com.elrilin.app.utils

import android.app.Dialog
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import kotlin.jvm.internal.Intrinsics

class DialogDismissFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("removeRestrictionFromKid ", "Error adding/updating document", e)
    }

    companion object {
        @JvmStatic
        fun dismissAndRun(dialog: Dialog?, dialogName: String, action: (() -> Unit)?, actionName: String) {
            // Both checks run first, so a null dialog or action throws before anything is
            // dismissed or run.
            Intrinsics.checkNotNullParameter(dialog, dialogName)
            Intrinsics.checkNotNullParameter(action, actionName)
            dialog!!.dismiss()
            action!!.invoke()
        }
    }
}
