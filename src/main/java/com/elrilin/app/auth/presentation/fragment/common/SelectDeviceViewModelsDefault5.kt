/*
 * Chooses the ViewModel factory: the owner's default when the lazily resolved owner offers one, or
 * else the fragment's default factory.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault5(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first call to invoke resolves the Lazy, so the owner lambda does not run at
        // construction.
        return lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
