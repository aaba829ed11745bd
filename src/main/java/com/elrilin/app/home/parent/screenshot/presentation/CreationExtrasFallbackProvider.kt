/*
 * Supplies CreationExtras for creating a ViewModel. It uses the explicit producer if one was
 * given, then the owner's default extras, and finally CreationExtras.Empty, so the result is never
 * null.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFallbackProvider(
    private val extrasProvider: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProvider
        // The producer returns a non-null value, so ownerLazy is forced only when extrasProvider
        // itself is null.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
