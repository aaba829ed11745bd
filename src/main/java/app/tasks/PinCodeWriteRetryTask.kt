package app.tasks

import com.google.android.gms.tasks.OnFailureListener
import com.elrilin.app.home.parent.settings.fragment.EmergencyPinCodeFragment

class  PinCodeWriteRetryTask(private val first:Any,
                      private val second:Any,
)
:OnFailureListener{
    /**
     * Here second must be the fragment whose rule model is written again.
     */
    override fun onFailure(exception: Exception) {
        (first as com.google.firebase.firestore.DocumentReference).set(
            (second as EmergencyPinCodeFragment).setRuleDataModel
        )
    }
}
