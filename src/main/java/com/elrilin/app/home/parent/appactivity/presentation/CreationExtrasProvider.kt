/*
 * Yields the CreationExtras for a ViewModel lookup. An explicit producer wins, then the owner's
 * default extras, then an empty set.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerLazy is read only when extras are requested and no producer was given.
        return extrasProducer?.invoke() ?: ((ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
