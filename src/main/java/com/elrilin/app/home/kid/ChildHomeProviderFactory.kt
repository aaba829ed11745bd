/*
 * Supplies the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function.
 */
package com.elrilin.app.home.kid

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ChildHomeProviderFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
