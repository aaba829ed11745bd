/*
 * When a Firestore operation fails, writes a SetRuleDataModel to the document target instead.
 */
package app.listeners

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.auth.presentation.fragment.kid.ChildDeviceFragment

class DocumentFailureListener(
    val target: DocumentReference,
    val `object`: Any,
    val callbackType: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (callbackType) {
            // Kind 0 reads the model from the ChildDeviceFragment at failure time, so its current
            // setRuleDataModel is written; other kinds write object itself.
            0 -> target.set((`object` as ChildDeviceFragment).setRuleDataModel)
            else -> target.set(`object` as SetRuleDataModel)
        }
    }
}
