/*
 * Suspend function object that posts setRuleDataModel to _setRulesSharedDataFireStore; observers
 * see whichever model was posted last.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class PostSetRuleDataLambda(private val viewModel: SetRulesSharedViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._setRulesSharedDataFireStore.postValue(viewModel.setRuleDataModel)

    }
}
