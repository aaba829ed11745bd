/*
 * When run, builds a kid-deletion request from the fragment's current kid and the given IP address
 * and hands it to the fragment's view model.
 */
package app.setrule.listeners2

import com.elrilin.app.home.parent.dashboard.domain.model.DeleteKidModelRequest
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment
import com.elrilin.app.utils.extensionsFunctions.debug

// Makes a lambda conform to Runnable.
class DeleteKidRunnable(
    val fragment: SetRuleFragment,
    val ipAddress: String
) : Runnable {
    override fun run() {
        debug(ipAddress)
        // The fragment's kidId and kidName are read when run() executes, not when the runnable is
        // built. A null kidName is sent as an empty string, and the reason is fixed text.
        val deleteKidModelRequest = DeleteKidModelRequest(
            kidId = fragment.kidId.toString(),
            kidName = fragment.kidName ?: "",
            ipAddress = ipAddress,
            reason = "Parents deleted kid profile"
        )
        fragment.viewModel.deleteKid(deleteKidModelRequest)
    }
}
