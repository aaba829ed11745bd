/*
 * Picks the ViewModelProvider.Factory for a lazy owner: the owner's default factory when it has
 * one, otherwise the fragment's own default factory.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MonitoringWiseAppListFragmentFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Calling this resolves the lazy owner.
     */
    override fun invoke(): ViewModelProvider.Factory = (((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory)
}
