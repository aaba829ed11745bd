/*
 * Callback for a fetched rules snapshot that sets a new status on one web category, clears its
 * considerAdminChanges flag, and saves the rules model back to the same document. A missing
 * snapshot is ignored. The save's success result is dropped through VoidSinkUnitFunction, and
 * failures go to ModelSetFailureListener with the reference and model.
 */
package com.elrilin.app.home.parent.notification.presentation

import app.filters.ModelSetFailureListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus

// Updates the first web category whose id is in the request and saves the rules back
internal class WebCategoryStatusUpdater(private val status: UpdateWebAppCategoryStatus, private val newStatus: Int, private val reference: DocumentReference) :
    Function1<DocumentSnapshot, Unit> {

    public override fun invoke(snapshot: DocumentSnapshot) {
     if (snapshot.exists()) {

        // Goes through JSON so Gson can map the snapshot's fields onto the rules model.
        val json: String = Gson().toJson(snapshot.getData())
        val model: SetRuleDataModel = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
        val webCategory = model.webmonitoring?.webCategory

        if (webCategory != null) {
           val iterator = webCategory.iterator()

           while (iterator.hasNext()) {
              val category = iterator.next()
              // Only the first category whose id appears in categoryIds changes; later matches
              // stay as they were.
              if (status.categoryIds.contains(category.id)) {
                 category.considerAdminChanges = false
                 category.categoryStatus = newStatus
                 break
              }
           }
        }

        // Reattaches the list to webmonitoring; nothing is set if the list was null.
        if (webCategory != null) {

           val webmonitoring = model.webmonitoring
           webmonitoring?.webCategory = webCategory

        }

        reference.set(model).addOnSuccessListener(VoidSinkUnitFunction.instance::invoke).addOnFailureListener(
           ModelSetFailureListener(reference, model)
        )
     }

    }
}
