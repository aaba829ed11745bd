/*
 * Returns the activity's default view-model provider factory each time it is invoked, for lazy
 * view-model creation.
 */
package com.elrilin.app.home.parent.webActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory4(private val activity: ComponentActivity) : (Function0<ViewModelProvider.Factory>) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
