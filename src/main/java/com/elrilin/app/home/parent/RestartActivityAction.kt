/*
 * Restarts ParentHomeActivity by finishing the current instance and starting a fresh one with the
 * CLEAR_TOP and NEW_TASK flags.
 */
package com.elrilin.app.home.parent

import android.content.Intent

internal class RestartActivityAction(
    private val activity: ParentHomeActivity
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Any exception from building the intent, finishing or starting is caught and dropped, so
        // the caller never sees a failure.
        try {
            Intent(activity, ParentHomeActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            ).let { intent ->
                activity.finish()
                // Starting after finish still works, because a finishing activity stays a usable
                // Context until it is destroyed.
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }
}
