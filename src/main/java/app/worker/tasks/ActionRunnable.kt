/*
 * Defers one of three actions to whatever thread runs it: type 0 cancels a coroutine job, type 1
 * calls b on a Firebase installations instance, and any other type notifies the setup fragment.
 */
package app.worker.tasks

import com.google.firebase.installations.FirebaseInstallations
import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment
import kotlinx.coroutines.Job

/**
 * Runs one of several deferred actions on [target], selected by [type].
 */
class ActionRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as Job).cancel(null)
            1 -> FirebaseInstallations.b(target as FirebaseInstallations)
            else -> SetupPermissionFragment.onFabBackgroundHidden(target as SetupPermissionFragment)
        }
    }
}
