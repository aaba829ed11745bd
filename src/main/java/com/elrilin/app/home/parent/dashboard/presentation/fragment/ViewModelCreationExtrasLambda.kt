/*
 * Resolves the CreationExtras used to build a ViewModel, trying sources in order: the optional
 * producer, then the owner's default extras, then CreationExtras.Empty.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLambda(
    val producer: (() -> CreationExtras)?,
    val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory?
        var creationExtras: CreationExtras?
        val extrasProducer = this.producer
        if (extrasProducer != null) {
            // A producer that returns null falls through to the owner instead of ending the
            // lookup.
            creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading lazy.value creates the owner on first access, and only when the producer gave no
        // extras.
        val viewModelStoreOwner = this.lazy.value
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = viewModelStoreOwner
        } else {
            hasDefaultViewModelProviderFactory = null
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            // An owner that does not implement HasDefaultViewModelProviderFactory gets the empty
            // extras.
            creationExtras = CreationExtras.Empty
        }
        return creationExtras
    }
}
