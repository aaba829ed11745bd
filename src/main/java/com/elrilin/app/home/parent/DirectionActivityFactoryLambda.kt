/*
 * Returns the activity's default ViewModel factory each time it is invoked, so a provider obtains
 * it only when needed.
 */
package com.elrilin.app.home.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DirectionActivityFactoryLambda(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
