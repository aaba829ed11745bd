/*
 * Supplies CreationExtras for building a ViewModel, preferring a caller-given producer and
 * otherwise taking the default extras of a lazily resolved ViewModelStoreOwner.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasLambda(
    private val function: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner?>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val value: ViewModelStoreOwner?
        var defaultViewModelCreationExtras: CreationExtras

        // A non-null value from the producer is returned at once, so in that case the owner Lazy
        // is never read.
        val function = this.function
        if (function != null) {
            defaultViewModelCreationExtras = function.invoke()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        // fall back to the owner's default extras, or empty extras
        value = owner.value
        if (value is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras =
                value.defaultViewModelCreationExtras
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty
        }
        return defaultViewModelCreationExtras
    }
}
