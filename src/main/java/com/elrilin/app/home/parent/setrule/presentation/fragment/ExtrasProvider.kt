/*
 * Produces creation extras for a ViewModel whose store owner is supplied lazily. It checks three
 * sources in order: the optional producer's non-null result, then the owner's default extras, then
 * empty extras.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Falls back to the owner's default extras, or to empty extras
        val ownerValue = this.owner.value
        // An owner that does not implement HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, gets CreationExtras.Empty.
        val factoryOwner = if (ownerValue is HasDefaultViewModelProviderFactory) ownerValue else null
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
