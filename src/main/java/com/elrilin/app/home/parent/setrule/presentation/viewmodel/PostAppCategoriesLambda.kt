/*
 * Suspend function object that posts the view model's current appAndWebCategory to _appCategories
 * for observers on the main thread.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class PostAppCategoriesLambda(private val viewModel: SetRulesSharedViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._appCategories.postValue(viewModel.appAndWebCategory)

    }
}
