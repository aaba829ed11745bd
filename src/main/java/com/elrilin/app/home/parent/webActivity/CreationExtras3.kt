/*
 * Supplies view-model creation extras on demand: the wrapped provider's result, or the activity's
 * defaults when the provider is absent or returns null.
 */
package com.elrilin.app.home.parent.webActivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtras3(private val function: (Function0<CreationExtras?>)?, private val activity: ComponentActivity) : (Function0<CreationExtras>) {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
