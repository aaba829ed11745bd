package app.listeners

import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment
import com.elrilin.app.utils.TALogDebug

class FailureLogListener(
    val kind: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Kind 0 only logs the failure; every other kind hands the exception to
        // ParentTaskFragment.
        when (kind) {
            0 -> TALogDebug(
                "contacts_syncing_to_firestore 4 ",
                "Failed to update document: $exception"
            )
            else -> ParentTaskFragment.onTaskFailure(exception)
        }
    }
}
