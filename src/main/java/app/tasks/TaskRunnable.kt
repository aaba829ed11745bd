/*
 * Runs one of three deferred actions chosen by kind, casting first and second to what that action
 * needs: finishing a scheduler job, requesting a camera preview or deleting a child profile.
 */
package app.tasks

import android.app.job.JobParameters
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.elrilin.app.home.parent.dashboard.domain.model.DeleteKidModelRequest
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment
import com.elrilin.app.utils.extensionsFunctions.debug
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.PreviewCallback

class TaskRunnable(private val kind:Int,
                   private val first:Any,
                   private val second:Any
)
: Runnable {
    override fun run() {
        when(kind){
            // Kind 0 reports the job as done with false, so it is not rescheduled.
            0-> (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
            1-> {
                val session = first as CameraInstance
                val previewFrame = second as PreviewCallback
                // The camera thread's preview request, through CameraInstance's public call.
                session.requestPreview(previewFrame)
            }
            else->{
                // Any kind other than 0 or 1 takes this branch; the IP address from first goes
                // into the delete request, and a null child name is sent as empty.
                val ipAddress = first as String

                (second as EditChildProfileFragment).let {
                    debug(ipAddress)
                    it.viewModel.deleteKid(
                        DeleteKidModelRequest(it.kidData.ID.toString(),
                            it.kidData.childName.orEmpty(), ipAddress, "Parents deleted kid profile"))
                }
            }
        }
    }
}
