/*
 * Flips the status of one allowed app or one app category inside a fetched Firestore rule
 * document, then saves it through the fragment. The snapshot becomes a SetRuleDataModel by a Gson
 * JSON round trip, and kind picks which list is edited. The incoming status is inverted, so 1
 * becomes 0 and anything else becomes 1. Empty or missing lists are logged and nothing is saved,
 * and any other kind does nothing.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel

/**
 * Callback invoked after a SetRuleDataModel is fetched from Firestore for
 * app/category status updates.
 */
class RuleStatusUpdateCallback(
    private val kind: Int, // 1 = allowed app, 2 = app category
    private val fragment: AppActivityFragment,
    private val appPackageName: String?,
    private val status: Int?,
    private val categoryId: Int?,
    private val categoryStatus: Int?,
) : (DocumentSnapshot) -> Unit {

    override fun invoke(document: DocumentSnapshot) {
        if (document.exists()) {
            val setRuleModelFirestoreDocument = Gson().toJson(document.data)
            // This is declared nullable, so the later !! rests on the non-empty list check, which
            // needs a parsed model.
            val setRuleModelFirestoreDoc: SetRuleDataModel? =
                Gson().fromJson(setRuleModelFirestoreDocument.toString(), SetRuleDataModel::class.java)
            when (kind) {
                1 -> {
                    val allowedApps = setRuleModelFirestoreDoc?.timesupervison?.allowedApps
                    if (!allowedApps.isNullOrEmpty()) {
                        // Package names compare case-sensitively and only the first match changes;
                        // with no match the document is still saved unchanged.
                        allowedApps.firstOrNull { it.appPackageName == appPackageName }?.let { app ->
                            app.status = if (status == 1) 0 else 1
                        }
                        // The !! holds because a non-empty list implies a non-null model.
                        fragment.saveSetRuleModelDataOnFirestore(setRuleModelFirestoreDoc!!)
                    } else {
                        Log.w("SetRuleDataModelFirestore", "DocumentSnapshot exists, but unable to parse data.")
                    }
                }
                2 -> {
                    val appCategory = setRuleModelFirestoreDoc?.appsmonitoring?.appCategory
                    if (!appCategory.isNullOrEmpty()) {
                        // For example, categoryStatus 1 sets the matching category to 0, while 0
                        // or null sets it to 1.
                        appCategory.firstOrNull { it.id == categoryId }?.let { category ->
                            category.categoryStatus = if (categoryStatus == 1) 0 else 1
                        }
                        fragment.saveSetRuleModelDataOnFirestore(setRuleModelFirestoreDoc!!)
                    } else {
                        Log.w("SetRuleDataModelFirestore", "DocumentSnapshot exists, but unable to parse data.")
                    }
                }
                else -> {}
            }
        } else {
            // A missing document is only logged, so nothing is written.
            Log.d("SetRuleDataModelFirestore", "No such document")
        }
    }
}
