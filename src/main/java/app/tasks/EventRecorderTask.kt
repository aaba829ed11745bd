package app.tasks

import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.home.parent.settings.fragment.EmergencyPinCodeFragment
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class  EventRecorderTask(private val first:Any,
                      private val second:Any,
)
:SynchronizationGuard.CriticalSection,OnFailureListener{
    /**
     * Records one entry per package, with the count widened to Long. An empty map records nothing.
     */
    override fun execute(): Any? {
        with(first as ExecutionContext) {
            (second as Map<String,Int>).forEach { (packageName,count)->
                reporter.record(
                    count.toLong(),
                    LogEventDropped.Reason.INVALID_PAYLOD,
                        packageName
                    )
            }

        }
        return null
    }

    /**
     * Here second must be the fragment, not the map that execute expects.
     */
    override fun onFailure(exception: Exception) {
        (first as com.google.firebase.firestore.DocumentReference).set(
            (second as EmergencyPinCodeFragment).setRuleDataModel
        )
    }
}
