/*
 * Suspend function object that posts the view model's languages value to _languages when invoked
 * in a coroutine.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class PostLanguagesLambda(private val viewModel: SetRulesSharedViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._languages.postValue(viewModel.languages)

    }
}
