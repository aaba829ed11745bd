/*
 * Supplies CreationExtras for a ViewModel lookup, trying three sources in order: the explicit
 * producer, then the lazily resolved owner's default extras, then CreationExtras.Empty.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is forced only when no producer was given.
        extrasProducer?.let { return it() }
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
