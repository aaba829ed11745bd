/*
 * Supplies the activity's default view-model factory on demand, read each time it is invoked
 * rather than captured up front.
 */
package com.elrilin.app.home.parent.webActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory1(private val activity: ComponentActivity) : (Function0<ViewModelProvider.Factory>) {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
