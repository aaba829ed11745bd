/*
 * Chooses the ViewModelProvider.Factory for view-model creation: the owner's default factory when
 * the owner has one, otherwise the given fragment's default factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the default ViewModelProvider.Factory for a given owner. */
private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        // An owner that does not implement HasDefaultViewModelProviderFactory casts to null here,
        // which routes the result to the fragment's factory.
        val hasDefault = storeOwner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
