/*
 * Suspend function object that posts the view model's socialAppsList to _socialApps, reading it at
 * the moment of invocation.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class PostSocialAppsLambda(private val viewModel: SetRulesSharedViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._socialApps.postValue(viewModel.socialAppsList)

    }
}
