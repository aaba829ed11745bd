/*
 * Returns the activity's ViewModelStore on each call, so the view models are held in the
 * activity's store.
 */
package com.elrilin.app.home.kid.pickmeup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore?> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
