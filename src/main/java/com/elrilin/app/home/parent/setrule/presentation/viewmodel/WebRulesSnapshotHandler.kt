/*
 * Handles a Firestore rules snapshot: Gson serializes the document's field map to JSON and parses
 * it back as a SetRuleDataModel, which replaces setRuleDataModel. The snapshot's web categories
 * are merged with the list passed in at construction, and the result becomes webCategory and is
 * posted to _webCategories.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import kotlinx.coroutines.launch

// Parses a rules snapshot and merges its web categories into the view model.
class WebRulesSnapshotHandler(
    private val viewModel: SetRulesSharedViewModel,
    private val category: AppAndWebCategory
) : Function1<DocumentSnapshot?, Unit> {
    override fun invoke(snapshot: DocumentSnapshot?) {
        // Null or nonexistent snapshots are ignored, so webCategory keeps its previous value.
        if (snapshot != null && snapshot.exists()) {
            val json = Gson().toJson(snapshot.data)
            val item = Gson().fromJson((json.toString()), SetRuleDataModel::class.java)
            viewModel.setRuleDataModel = item

            val categoriesList = AppAndWebCategory()
            // This reads the field assigned just above, so that assignment must come first.
            val webmonitoring = viewModel.setRuleDataModel.webmonitoring
            if (webmonitoring != null) {
                val webCategory = webmonitoring.webCategory
                if (webCategory != null) {
                    categoriesList.categories = webCategory
                }
            }
            // Web categories go through the same mergeAppCategories used for app categories.
            viewModel.webCategory =
                viewModel.mergeAppCategories(category.categories, categoriesList.categories)

            //use this function to render data
            viewModel.viewModelScope.launch {
                viewModel._webCategories.postValue(viewModel.webCategory)
            }

        }
    }

}
