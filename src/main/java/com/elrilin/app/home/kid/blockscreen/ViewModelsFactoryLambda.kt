/*
 * Returns the activity's default view model factory on each call, for places that expect a
 * factory-providing function.
 */
package com.elrilin.app.home.kid.blockscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsFactoryLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
