/*
 * Returns the activity's view-model store on each call, so the lookup is deferred until needed.
 */
package com.elrilin.app.home.parent.webActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStore2(private val activity: ComponentActivity) : (Function0<ViewModelStore>) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
