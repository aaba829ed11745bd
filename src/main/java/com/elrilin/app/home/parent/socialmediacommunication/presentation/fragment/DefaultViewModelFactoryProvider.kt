package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default view model factory for the fragment's view models.
 *
 * @param [fragment] the fragment this provider is associated to.
 * @param [lazyOwner] the lazy view model store owner whose default factory is preferred.
 */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * Returns the owner's default factory if it has one, otherwise the fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the lazy owner only here delays creating it until a factory is first
        // requested.
        val owner = lazyOwner.value
        // Owners without their own default factory fall back to the fragment's default factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
