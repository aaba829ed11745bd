/*
 * Hands back the activity's view-model store whenever invoked, deferring access until a view model
 * is requested.
 */
package com.elrilin.app.home.parent.webActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStore5(private val activity: ComponentActivity) : (Function0<ViewModelStore>) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
