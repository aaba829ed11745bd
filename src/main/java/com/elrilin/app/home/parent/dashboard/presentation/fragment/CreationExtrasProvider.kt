/*
 * Supplies CreationExtras for view-model creation: an explicit extras function wins; otherwise it
 * uses the default extras of the lazily resolved owner, or empty extras when that owner offers no
 * default factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Provides the default CreationExtras for a given owner. */
private class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProvider?.let {
            return it()
        }
        // Reading the Lazy here resolves the owner only when no explicit extras function was
        // given.
        val storeOwner = owner.value
        val hasDefault = storeOwner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
