package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner's own default factory wins; the fragment's default is used only when the owner
        // does not expose one.
        val local = (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
        return local ?: fragment.defaultViewModelProviderFactory
    }
}
