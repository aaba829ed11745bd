package app.tasks

import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class  WriteRetryTask(private val kind:Int,
                      private val first:Any,
                      private val second:Any
):SynchronizationGuard.CriticalSection,OnFailureListener{
    /**
     * execute ignores kind and casts first and second the same way every time. It always returns
     * null.
     */
    override fun execute(): Any? {
        (first as ExecutionContext).also {
            it.database.saveAll(second as Iterable<Nothing>)
        }
        return null
    }

    override fun onFailure(exception: Exception) {
        // Both branches write to the same DocumentReference again. Kind 1 reads the model from the
        // fragment when the failure happens.
        when(kind){
            1->(first as com.google.firebase.firestore.DocumentReference).set(
                (second as SelectChildDeviceFragment).setRuleDataModel
            )
            else->(first as com.google.firebase.firestore.DocumentReference).set(second as SetRuleDataModel)
        }
    }
}
