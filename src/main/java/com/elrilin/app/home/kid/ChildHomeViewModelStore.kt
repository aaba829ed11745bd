/*
 * Returns the given activity's ViewModelStore whenever invoked, exposing it as a no-argument
 * function.
 */
package com.elrilin.app.home.kid

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ChildHomeViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
