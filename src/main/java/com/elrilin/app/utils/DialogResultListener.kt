package com.elrilin.app.utils

import android.app.Dialog
import androidx.media3.common.util.o_2
import app.sync.b_2
import kotlin.jvm.internal.Intrinsics
import app.media.source.w_2

class DialogResultListener(
    details: b_2.a_2?,
    payload: w_2?,) : o_2.a_2<b_2> {
    override fun invoke(listener: b_2) {
        // The listener is only type-checked; no callback is made.
    }

    companion object {
        @JvmStatic
        fun runAndDismiss(action: (() -> Unit)?, actionName: String, dialog: Dialog?, dialogName: String) {
            // Both arguments are checked first, using the names as messages. The action runs
            // before dismissal, so if it throws, the dialog stays open.
            Intrinsics.checkNotNullParameter(action, actionName)
            Intrinsics.checkNotNullParameter(dialog, dialogName)
            action!!.invoke()
            dialog!!.dismiss()
        }
    }
}
