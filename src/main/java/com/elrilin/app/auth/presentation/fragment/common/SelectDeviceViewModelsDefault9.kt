/*
 * The caller's extras lambda is used when present. Without it, the code takes the owner's default
 * creation extras, or CreationExtras.Empty if the owner has none.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault9(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: run {
            // The lazy owner is resolved only in this fallback, which runs when no lambda was
            // supplied.
            val owner = lazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
