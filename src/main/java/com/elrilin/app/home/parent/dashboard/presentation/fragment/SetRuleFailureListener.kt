/*
 * When the task it listens to fails, writes ruleData to docRef with a plain set, which replaces
 * the document's fields. Nothing checks the result of that write.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.DocumentReference
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class SetRuleFailureListener(
    private val docRef: DocumentReference,
    private val ruleData: SetRuleDataModel
) : OnFailureListener {
  override fun onFailure(e: Exception) {
    docRef.set(ruleData)
  }
}
