/*
 * Resolves CreationExtras for ViewModel creation, falling back step by step.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An explicit producer always wins. Without one, reading lazy.value resolves the owner and
        // takes its default extras if it has any, else CreationExtras.Empty.
        return producer?.invoke() ?: ((lazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
