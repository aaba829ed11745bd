/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's own default factory when it
 * offers one, otherwise this fragment's default factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class DefaultProviderFactoryLambda(private val fragment: Fragment, private val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value creates the owner here if it does not exist yet; a value that is
        // not a ViewModelStoreOwner throws ClassCastException.
        var hasDefaultViewModelProviderFactory = ownerLazy.value as ViewModelStoreOwner
        return (if (hasDefaultViewModelProviderFactory is HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory else null)?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
