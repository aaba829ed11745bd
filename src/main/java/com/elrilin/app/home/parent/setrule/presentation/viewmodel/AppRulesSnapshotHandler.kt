/*
 * Handles a Firestore rules snapshot: the document's field map is turned into a SetRuleDataModel
 * through a Gson JSON round trip and stored on the shared view model. Its app categories are then
 * merged with the list given at construction, and the result is posted to _appCategories from a
 * coroutine on viewModelScope.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import kotlinx.coroutines.launch

// Parses a rules snapshot and merges its app categories into the view model.
class AppRulesSnapshotHandler(
    private val viewModel: SetRulesSharedViewModel,
    val category: AppAndWebCategory
) : Function1<DocumentSnapshot?, Unit> {
    override fun invoke(snapshot: DocumentSnapshot?) {
        // A null or missing document leaves every view model field untouched and posts nothing.
        if (snapshot != null && snapshot.exists()) {
            val json = Gson().toJson(snapshot.data)
            val item = Gson().fromJson((json.toString()), SetRuleDataModel::class.java)
            viewModel.setRuleDataModel = item
            val categoriesList = AppAndWebCategory()
            val appsmonitoring = viewModel.setRuleDataModel.appsmonitoring
            if (appsmonitoring != null) {
                val appCategory = appsmonitoring.appCategory
                if (appCategory != null) {
                    // When appsmonitoring or appCategory is null, the categories of the fresh
                    // AppAndWebCategory are what gets merged.
                    categoriesList.categories = appCategory
                }
            }
            viewModel.appAndWebCategory =
                viewModel.mergeAppCategories(category.categories, categoriesList.categories)

            //use this function to render data
            viewModel.viewModelScope.launch {
                viewModel._appCategories.postValue(viewModel.appAndWebCategory)
            }

        }
    }

}
