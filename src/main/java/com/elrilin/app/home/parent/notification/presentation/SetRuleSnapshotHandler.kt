/*
 * Applies an allow or block decision for one website link to the rule document read from
 * Firestore, then writes the whole document back. The snapshot's map becomes a SetRuleDataModel
 * through a Gson round trip. The restricted and allowed lists are then edited in place according
 * to mode and set on the model before saving. Nothing happens when the document does not exist.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel
import app.listeners.DocumentFailureListener
import app.listeners.NotificationSuccessListener

class SetRuleSnapshotHandler(
    private val mode: Int,
    private val websiteStatusModel: WebsiteStatusModel,
    private val reference: DocumentReference
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            // Serialising the raw map and parsing it again is what turns Firestore's untyped data
            // into the typed model.
            val gson = Gson()
            val json = gson.toJson(snapshot.data)
            val setRuleDataModel = gson.fromJson(json, SetRuleDataModel::class.java)

            val existingRestrictedWebsite = setRuleDataModel.webmonitoring?.restrictedWebsite
            val existingAllowedWebsite = setRuleDataModel.webmonitoring?.allowedWebsite
            val status = websiteStatusModel

            // Mode 0 moves the link to the allowed list, any other mode blocks it.
            if (mode == 0) {
                // A null or empty restricted list has nothing to remove; the allowed entry is
                // added only when the allowed list exists.
                if (existingRestrictedWebsite.isNullOrEmpty()) {
                    val newAllowedEntry = RestrictedAndAllowedWebsites(
                        false, status.browser_link, status.browser_link, System.currentTimeMillis().toString(), status.browser_link, 0
                    )
                    existingAllowedWebsite?.add(0, newAllowedEntry)
                } else {
                    val newAllowedEntry = RestrictedAndAllowedWebsites(
                        false, status.browser_link, status.browser_link, System.currentTimeMillis().toString(), status.browser_link, 0
                    )
                    existingRestrictedWebsite.removeAll { item: RestrictedAndAllowedWebsites ->
                        item.websiteUrl?.let { status.browser_link?.contains(it, ignoreCase = true) } ?: false
                    }
                    existingRestrictedWebsite.removeIf { item: RestrictedAndAllowedWebsites ->
                        status.browser_link?.contains(item.websiteUrl ?: "", ignoreCase = true) == true
                    }
                    if (existingAllowedWebsite != null) {
                        existingAllowedWebsite.add(0, newAllowedEntry)
                    }
                }

                // These passes run whichever branch ran above and match the same way; a null
                // restricted list is the only case they skip.
                if (existingRestrictedWebsite != null) {
                    existingRestrictedWebsite.removeAll { item: RestrictedAndAllowedWebsites ->
                        item.websiteUrl?.let { status.browser_link?.contains(it, ignoreCase = true) } ?: false
                    }
                }

                existingRestrictedWebsite?.removeIf { item: RestrictedAndAllowedWebsites ->
                    status.browser_link?.contains(item.websiteUrl ?: "", ignoreCase = true) == true
                }

            } else {
                // With a null restricted list the safe call adds nothing; only an existing empty
                // list receives the new entry.
                if (existingRestrictedWebsite.isNullOrEmpty()) {
                    val newBlockedEntry = RestrictedAndAllowedWebsites(
                        true, status.browser_link, status.browser_link, System.currentTimeMillis().toString(), status.browser_link, 1
                    )
                    existingRestrictedWebsite?.add(0, newBlockedEntry)
                } else {
                    // Entries that contain the link are dropped first, then any entry equal to it.
                    // The fresh blocked entry then goes to the front.
                    existingRestrictedWebsite.removeAll { item: RestrictedAndAllowedWebsites ->
                        item.websiteUrl?.contains(status.browser_link.orEmpty(), ignoreCase = true) == true
                    }
                    existingRestrictedWebsite.removeIf { item: RestrictedAndAllowedWebsites ->
                        status.browser_link?.equals(item.websiteUrl, ignoreCase = true) == true
                    }
                    // Blocked entries carry true and 1 where allowed ones carry false and 0; the
                    // link fills three fields and the current time in milliseconds, as text, fills
                    // another.
                    val newBlockedEntry = RestrictedAndAllowedWebsites(
                        true, status.browser_link, status.browser_link, System.currentTimeMillis().toString(), status.browser_link, 1
                    )
                    existingRestrictedWebsite.add(0, newBlockedEntry)
                }

                // Unlike the restricted side, the allowed list is matched exactly and
                // case-sensitively, so A.com would not remove a.com.
                existingAllowedWebsite?.removeIf { item: RestrictedAndAllowedWebsites -> status.browser_link == item.websiteUrl }
            }

            // Only non-null lists are written back; when webmonitoring is null both lists are null
            // and the model is saved unchanged.
            if (existingAllowedWebsite != null) {
                setRuleDataModel.webmonitoring?.allowedWebsite = existingAllowedWebsite
            }
            if (existingRestrictedWebsite != null) {
                setRuleDataModel.webmonitoring?.restrictedWebsite = existingRestrictedWebsite
            }

            // set replaces the stored document with the edited model rather than merging into it.
            reference.set(setRuleDataModel)
                .addOnSuccessListener(NotificationSuccessListener(
                    2,
                    VoidResultUnitFunction.instance
                )
                )
                .addOnFailureListener(
                    DocumentFailureListener(reference, setRuleDataModel, 1)
                )
        }
    }
}
