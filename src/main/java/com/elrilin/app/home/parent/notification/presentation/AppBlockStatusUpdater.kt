/*
 * Reads a fetched rules snapshot, finds the allowed app whose package name matches, sets that
 * app's status from a status code, and writes the whole rules model back to the same document
 * reference. It runs as a callback that takes the snapshot, so the caller must read the document
 * first and pass the result here. Nothing happens when the snapshot does not exist.
 */
package com.elrilin.app.home.parent.notification.presentation

import app.filters.SetRuleFailureHandler
import app.filters.VideoMonitoringSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppStatus

// Sets the status of the allowed app with the given package name and saves the rules back
internal class AppBlockStatusUpdater(private val statusCode: Int, private val reference: DocumentReference, private val packageName: String) :
    Function1<DocumentSnapshot, Unit> {

    public override fun invoke(snapshot: DocumentSnapshot) {
         if (snapshot.exists()) {
            // Round-trips the snapshot's field map through JSON so Gson can build the typed rules
            // model.
            val json: String = Gson().toJson(snapshot.getData())
            val model: SetRuleDataModel = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
            var app: SetRuleDataModel.ResultBlockedPendingApp? = null
            val allowedApps = model.timesupervison?.allowedApps
            if (allowedApps != null) {
               val iterator = allowedApps.iterator()
               while (true) {
                  if (!iterator.hasNext()) {
                     break
                  }
                  val item = iterator.next()
                  // Package names compare case-insensitively, and only the first match is kept.
                  if (item.appPackageName.equals(packageName, true)) {
                     app = item
                     break
                  }
               }
            }
            if (app != null) {
                  // A code of 1 allows the app; any other value, such as 0 or 2, blocks it.
                  val status = if (statusCode == 1) {
                     AppStatus.ALLOWED.value
                  } else {
                     AppStatus.BLOCKED.value
                  }

               app.status = status
            }
            // The model is saved even when no app matched. Success goes to
            // VideoMonitoringSuccessListener with 0, and failure goes to SetRuleFailureHandler
            // with the reference and model.
            reference.set(model).addOnSuccessListener(VideoMonitoringSuccessListener(0, AppStatusSavedCallback))
               .addOnFailureListener(SetRuleFailureHandler(reference, model))
         }

    }
}
