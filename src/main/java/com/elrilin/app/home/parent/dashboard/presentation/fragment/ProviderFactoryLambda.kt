/*
 * Resolves a ViewModelProvider.Factory for a ViewModel owner that is looked up lazily. The owner
 * is resolved only when invoke asks for the factory.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's.
class ProviderFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null at this
        // point, so it falls through to the fragment's factory.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        val ownerFactory: ViewModelProvider.Factory? = owner?.defaultViewModelProviderFactory
        if (ownerFactory != null) {
            return ownerFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
