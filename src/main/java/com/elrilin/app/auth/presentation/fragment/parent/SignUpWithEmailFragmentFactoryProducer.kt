/*
 * Supplies the ViewModel factory for a lazily resolved owner, preferring the owner's default
 * factory.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default view model factory, falling back to the fragment's.
 */
internal class SignUpWithEmailFragmentFactoryProducer(
    val `this$viewModels`: Fragment,
    val `$ownerProducer`: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on first use; an owner without a default
        // factory falls back to the fragment's own.
        return (`$ownerProducer`.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: `this$viewModels`.defaultViewModelProviderFactory
    }
}
