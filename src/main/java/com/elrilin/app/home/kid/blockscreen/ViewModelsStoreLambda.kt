/*
 * Returns the activity's view model store on each call, which scopes view models to that activity.
 */
package com.elrilin.app.home.kid.blockscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsStoreLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
