/*
 * Resolves the ViewModel factory from a lazily supplied owner, preferring that owner's default
 * factory and falling back to the fragment's own default factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class OwnerProviderFactoryLambda(private val fragment: Fragment, private val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing ownerLazy.value creates the owner on first use; an owner that is not a
        // ViewModelStoreOwner fails the cast.
        var hasDefaultViewModelProviderFactory = ownerLazy.value as ViewModelStoreOwner
        return (if (hasDefaultViewModelProviderFactory is HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory else null)?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
