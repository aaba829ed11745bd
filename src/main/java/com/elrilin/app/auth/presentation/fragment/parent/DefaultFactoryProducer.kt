/*
 * Picks the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProducer(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * It takes the owner's own default factory when the owner exposes one. Otherwise it falls back
     * to the fragment's default factory, so a factory is always returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
