/*
 * Holds an analytics event whose invoke leaves the listener untouched, plus a helper that runs a
 * callback and then dismisses a dialog. This is the reverse of
 * DialogDismissFailureListener.dismissAndRun.
 */
package com.elrilin.app.utils

import android.app.Dialog
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaLoadData
import kotlin.jvm.internal.Intrinsics

class DialogResultListener(
    details: AnalyticsListener.EventTime?,
    payload: MediaLoadData?,) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        // The listener is only type-checked; no callback is made.
    }

    companion object {
        @JvmStatic
        fun runAndDismiss(action: (() -> Unit)?, actionName: String, dialog: Dialog?, dialogName: String) {
            Intrinsics.checkNotNullParameter(action, actionName)
            Intrinsics.checkNotNullParameter(dialog, dialogName)
            // Because the action runs first, the dialog stays on screen while it runs, and if the
            // action throws, the dialog is never dismissed.
            action!!.invoke()
            dialog!!.dismiss()
        }
    }
}
