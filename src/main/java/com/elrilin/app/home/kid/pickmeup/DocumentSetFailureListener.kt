/*
 * When a task fails, writes value to the Firestore document again. It casts value to
 * CurrentLocationData for case 0 and to SetRuleDataModel for any other case, so a mismatched type
 * throws ClassCastException.
 */
package com.elrilin.app.home.kid.pickmeup

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.CurrentLocationData
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import java.io.Serializable

class DocumentSetFailureListener(
    private val document: DocumentReference,
    private val value: Serializable,
    private val case: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (case) {
            0 -> {
                document.set(value as CurrentLocationData)
            }
            else -> {
                document.set(value as SetRuleDataModel)
            }
        }
    }
}
