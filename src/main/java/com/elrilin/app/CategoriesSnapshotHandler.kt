package com.elrilin.app

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson

/**
 * Second step of SetRuleSyncCallback (missing from the first commit, written from its caller): it
 * gets the admin's web categories, merges them into the rule data whose app categories were merged
 * already, writes the rule data to targetDocument and keeps it as Application.globalSetRuleData.
 */
class CategoriesSnapshotHandler(
    private val ruleDataModel: SetRuleDataModel,
    private val application: Application,
    private val appAndWebCategory: AppAndWebCategory,
    private val fetchedAppAndWebCategory: AppAndWebCategory,
    private val targetDocument: DocumentReference,
) : (DocumentSnapshot?) -> Unit {

    override fun invoke(doc: DocumentSnapshot?) {
        if (doc != null && doc.exists()) {
            val adminWebCategories = Gson().fromJson(Gson().toJson(doc.data), AppAndWebCategory::class.java)
            ruleDataModel.webmonitoring?.let { webmonitoring ->
                webmonitoring.webCategory = application.mergeAppCategories(
                    adminWebCategories.categories, webmonitoring.webCategory
                ).categories
            }
        }
        Application.globalSetRuleData = ruleDataModel
        targetDocument.set(ruleDataModel)
    }
}
