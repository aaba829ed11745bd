/*
 * Acts as a Firestore snapshot callback. A present rule document goes through a Gson round trip
 * into a SetRuleDataModel, and its app categories are set aside and then replaced by their merge
 * with the given ones. sourceDocument is then read so that CategoriesSnapshotHandler can carry on
 * with the model and targetDocument.
 */
package com.elrilin.app

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory

/**
 * Merges the app categories of a fetched rule snapshot with the given categories.
 */
class SetRuleSyncCallback(
    private val application: Application,
    private val appAndWebCategory: AppAndWebCategory,
    private val sourceDocument: DocumentReference,
    private val targetDocument: DocumentReference,
) : (DocumentSnapshot?) -> Unit {

    override fun invoke(doc: DocumentSnapshot?) {
        // A null or missing snapshot ends here, with no further read or write.
        if (doc != null && doc.exists()) {
            val dataJsonStr = Gson().toJson(doc.data)

            // If parsing throws, this empty default model is used.
            var ruleDataModel = SetRuleDataModel()
            try {
                ruleDataModel = Gson().fromJson(dataJsonStr.toString(), SetRuleDataModel::class.java)
            } catch (_: Exception) {

            }

            val fetchedAppAndWebCategory = AppAndWebCategory()

            // Copies the fetched categories before the next block overwrites appCategory; swapping
            // the two blocks would make the copy hold the merged list instead.
            ruleDataModel?.appsmonitoring?.let { appsmonitoring ->
                appsmonitoring.appCategory?.let { appCategory ->
                    fetchedAppAndWebCategory.categories = appCategory
                }
            }

            ruleDataModel?.appsmonitoring?.let { appsmonitoring ->
                appsmonitoring.appCategory = application.mergeAppCategories(appAndWebCategory.categories, fetchedAppAndWebCategory.categories).categories
            }

            sourceDocument.get()
                .addOnSuccessListener(
                    CategoriesSnapshotHandler(ruleDataModel,application,appAndWebCategory,fetchedAppAndWebCategory,targetDocument)::invoke
                )

        }
    }
}
