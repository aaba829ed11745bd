/*
 * Callback for a fetched rules snapshot that gives one app category a new status, clears its
 * considerAdminChanges flag, and saves the model back to the same reference. It works like the web
 * category updater, but on the appsmonitoring section, and it reports success through
 * SuccessDispatcher with 1.
 */
package com.elrilin.app.home.parent.notification.presentation

import app.filters.DocSetFailureListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.parent.UpdateWebAppCategoryStatus
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SuccessDispatcher

// Updates the first app category whose id is in the request and saves the rules back
internal class AppCategoryStatusUpdater(private val status: UpdateWebAppCategoryStatus, private val newStatus: Int, private val reference: DocumentReference) :
    Function1<DocumentSnapshot, Unit> {

   public override fun invoke(snapshot: DocumentSnapshot) {
         if (snapshot.exists()) {
            // Converts the snapshot's field map to JSON and then to the typed rules model.
            val json: String = Gson().toJson(snapshot.getData())
            val model: SetRuleDataModel = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
            val appCategory = model.appsmonitoring?.appCategory
            if (appCategory != null) {
               val iterator = appCategory.iterator()

               while (iterator.hasNext()) {
                  val category = iterator.next()
                  // Stops at the first category whose id is in the request. With categoryIds [4,
                  // 9] and categories ordered 9 then 4, only id 9 changes.
                  if (status.categoryIds.contains(category.id)) {
                     category.considerAdminChanges = false
                     category.categoryStatus = newStatus
                     break
                  }
               }
            }

            // Puts the edited list back on appsmonitoring; this does nothing when that section is
            // null.
            if (appCategory != null) {
               model.appsmonitoring?.appCategory = appCategory
            }

            // Saving happens even if no category matched, and failures go to DocSetFailureListener
            // with the reference and model.
            reference.set(model).addOnSuccessListener(SuccessDispatcher(1, AppCategorySavedCallback)).addOnFailureListener(
                  DocSetFailureListener(reference, model)
            )
         }
    }
}
