/*
 * Returns the owner's default ViewModelProvider.Factory when the owner exposes defaults, and
 * otherwise falls back to the fragment's own default factory, so a factory is always returned.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val f: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: f.defaultViewModelProviderFactory
}
