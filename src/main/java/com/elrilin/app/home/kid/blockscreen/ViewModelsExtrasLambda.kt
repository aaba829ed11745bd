/*
 * Returns the given lambda's CreationExtras when one was passed, and otherwise the activity's
 * default creation extras.
 */
package com.elrilin.app.home.kid.blockscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasLambda(
    private val extras: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = this.extras?.invoke() ?: activity.defaultViewModelCreationExtras
}
