package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelProviderFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * ownerLazy.value is read even when the fragment's factory ends up used, so the owner is
     * always created here. The fallback covers owners that only implement ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory if it provides one;
        // otherwise fall back to the fragment's.
        val owner = ownerLazy.value
        val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
