/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * function-typed factory provider.
 */
package com.elrilin.app.home.kid.pickmeup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory?> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
