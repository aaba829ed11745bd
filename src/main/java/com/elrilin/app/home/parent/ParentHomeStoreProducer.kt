/*
 * Returns the activity's ViewModelStore, so ViewModels created through it are scoped to that
 * activity.
 */
package com.elrilin.app.home.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ParentHomeStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
