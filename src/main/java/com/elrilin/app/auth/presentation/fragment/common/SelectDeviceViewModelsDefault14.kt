/*
 * Produces CreationExtras from the caller's lambda if one was given. Otherwise it uses the owner's
 * default extras, or CreationExtras.Empty.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class SelectDeviceViewModelsDefault14(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: run {
            // This branch runs only when no lambda was given, so only this path resolves the lazy
            // owner.
            val owner = lazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
