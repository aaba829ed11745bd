/*
 * Picks the ViewModel factory for a request. It takes the owner's default factory when the lazily
 * resolved owner has one, and otherwise the given fragment's default factory. Each call reads
 * ownerLazy.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryFallbackProvider(
    val f: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
}
