/*
 * Resumes time supervision on a rules document. The snapshot is mapped to SetRuleDataModel through
 * Gson, pause is switched off, supervision and time-supervision status are switched on, and the
 * session's resume time is copied in. The whole model is then written back with set(), and
 * UpdateSuccessHandler logs on success. Nothing is written when the document does not exist.
 */
package com.elrilin.app.utils

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

class UpdateValueOnFireStoreListener(private val specificDocRef: DocumentReference) : (DocumentSnapshot) -> Unit {


    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            val json = Gson().toJson(snapshot.data)
            val setRuleDataModel: SetRuleDataModel =
                Gson().fromJson(json, SetRuleDataModel::class.java)
            // copy keeps the other time-supervision fields; a null timesupervison stays null.
            setRuleDataModel.timesupervison = setRuleDataModel.timesupervison?.copy(isPauseSuperVisionEnable = false)
            setRuleDataModel.enableSupervision = true
            val session = SessionManager.getInstance(Application.applicationContext())
            // A null session sets resumedAtLong to null in the written model.
            setRuleDataModel.resumedAtLong = session?.resumedAtLong
            var activeInactive = setRuleDataModel.setRulesActiveInActiveStatus
            // The status object is changed in place; if it is null, the flag is not set and null
            // is written back.
            activeInactive?.timeSupervisionEnabled = true
            setRuleDataModel.setRulesActiveInActiveStatus = activeInactive

            // Update an existing document using set()
            specificDocRef.set(setRuleDataModel)
                .addOnSuccessListener(OnSuccessListener(UpdateSuccessHandler))
        }
    }

}
