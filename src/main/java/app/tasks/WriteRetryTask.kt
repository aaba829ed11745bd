/*
 * When a task fails, writes a rule model to the Firestore document in first one more time, with no
 * listener on that write.
 */
package app.tasks

import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment

class  WriteRetryTask(private val kind:Int,
                      private val first:Any,
                      private val second:Any
):OnFailureListener{
    override fun onFailure(exception: Exception) {
        when(kind){
            // Kind 1 takes the model from a SelectChildDeviceFragment; any other kind expects
            // second to be the model itself.
            1->(first as com.google.firebase.firestore.DocumentReference).set(
                (second as SelectChildDeviceFragment).setRuleDataModel
            )
            else->(first as com.google.firebase.firestore.DocumentReference).set(second as SetRuleDataModel)
        }
    }
}
