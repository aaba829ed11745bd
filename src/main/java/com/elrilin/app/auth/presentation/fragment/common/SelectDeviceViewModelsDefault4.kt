/*
 * Returns extras from the optional caller lambda when it is present. Failing that, it returns the
 * owner's default creation extras, then CreationExtras.Empty.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault4(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: run {
            // This line is reached only if no lambda was supplied, so that path alone resolves the
            // lazy owner.
            val owner = lazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
