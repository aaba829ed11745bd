/*
 * Suspend function object that posts saveStateSetRulesModel to _setRulesSharedDataFireStore, the
 * same LiveData that PostSetRuleDataLambda feeds with setRuleDataModel.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class PostSaveStateRulesLambda(private val viewModel: SetRulesSharedViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._setRulesSharedDataFireStore.postValue(viewModel.saveStateSetRulesModel)

    }
}
