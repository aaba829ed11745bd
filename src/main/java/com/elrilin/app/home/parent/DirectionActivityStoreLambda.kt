/*
 * Returns the activity's ViewModelStore on each call, scoping ViewModels to that activity.
 */
package com.elrilin.app.home.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DirectionActivityStoreLambda(val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
