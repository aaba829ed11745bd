/*
 * A lambda the caller supplies wins. With no lambda, the owner's default creation extras are used
 * if it offers them, else CreationExtras.Empty.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault19(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: run {
            // The lazy owner is touched only on the fallback path, that is, when no lambda was
            // passed.
            val owner = lazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
