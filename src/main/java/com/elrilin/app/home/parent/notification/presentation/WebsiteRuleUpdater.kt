/*
 * Callback for a fetched rules snapshot that, in mode 0, adds the given url to the front of the
 * allowed websites and removes matching entries from the restricted websites, then saves the model
 * back. Four filter passes run over the restricted list: two only when it held entries, and two
 * every time in mode 0. The model is written back in every mode whenever the snapshot exists.
 */
package com.elrilin.app.home.parent.notification.presentation

import app.filters.NotificationItemFilter
import app.filters.NotificationMessageFilter
import app.filters.RuleSetFailureListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites

// In mode 0 moves the url from the restricted websites to the allowed websites, then saves the rules back
internal class WebsiteRuleUpdater(private val mode: Int, private val reference: DocumentReference, private val url: String) :
    Function1<DocumentSnapshot, Unit> {

   public override fun invoke(snapshot: DocumentSnapshot) {
         if (snapshot.exists()) {
            val json: String = Gson().toJson(snapshot.getData())
            val model: SetRuleDataModel = Gson().fromJson(json.toString(), SetRuleDataModel::class.java)
            // Either list may be null when webmonitoring or its field is missing. A null allowed
            // list means the new entry is not added.
            val restrictedWebsite = model.webmonitoring?.restrictedWebsite
            val allowedWebsite = model.webmonitoring?.allowedWebsite
            if (mode == 0) {
               if (restrictedWebsite != null && !restrictedWebsite.isEmpty()) {
                  // The entry's time is the current epoch milliseconds as a string.
                  val time: String = System.currentTimeMillis().toString()
                  val website = RestrictedAndAllowedWebsites(false, url, url, time, url, 0)
                  restrictedWebsite.removeAll(UrlContainsTextFilter(url))
                  restrictedWebsite.removeIf(NotificationMessageFilter(UrlEqualsTextFilter(url)))
                  // Index 0 puts the newest entry first, so allowed [b] becomes [url entry, b].
                  allowedWebsite?.add(0, website)
               } else {
                  val time: String = System.currentTimeMillis().toString()
                  val website = RestrictedAndAllowedWebsites(false, url, url, time, url, 0)
                  allowedWebsite?.add(0, website)
               }

               // These two passes run after either branch; on an empty list they remove nothing.
               if (restrictedWebsite != null) {
                  restrictedWebsite.removeAll(UrlContainedInTextFilter(url))
               }

               if (restrictedWebsite != null) {
                  restrictedWebsite.removeIf(NotificationItemFilter(UrlExactTextFilter(url)))
               }
            }

            // Reassigns both lists to webmonitoring, skipping any that is null.
            if (allowedWebsite != null) {
               model.webmonitoring?.allowedWebsite = allowedWebsite
            }

            if (restrictedWebsite != null) {
               model.webmonitoring?.restrictedWebsite = restrictedWebsite
            }

            // Success is discarded through VoidDiscardUnitFunction, and failures go to
            // RuleSetFailureListener with the reference and model.
            reference.set(model).addOnSuccessListener(VoidDiscardUnitFunction.instance::invoke).addOnFailureListener(
                  RuleSetFailureListener(reference, model)
            )
         }
    }
}
