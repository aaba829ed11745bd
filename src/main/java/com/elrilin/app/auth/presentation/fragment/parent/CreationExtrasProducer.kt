/*
 * Supplies CreationExtras for a lazily created ViewModel by trying sources in order.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // It uses the explicit producer if one is given. Otherwise it takes the owner's defaults
        // when the owner implements HasDefaultViewModelProviderFactory, and else
        // CreationExtras.Empty.
        return producer?.invoke() ?: ((lazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
