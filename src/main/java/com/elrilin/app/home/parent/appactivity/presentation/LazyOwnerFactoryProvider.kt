/*
 * Supplies the ViewModel factory for a fragment whose store owner is held as a Lazy, so the owner
 * is looked up only when a factory is first requested.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {

    // Prefers the owner's default factory, otherwise the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy owner; if it lacks HasDefaultViewModelProviderFactory the safe cast
        // yields null and the fragment's factory is used.
        val storeOwner = owner.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
