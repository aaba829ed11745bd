/*
 * Supplies CreationExtras for ViewModel creation. A caller-given producer wins; otherwise the
 * extras come from the lazy owner's defaults, or are empty.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only when no producer was given, so a supplied function never
        // forces owner resolution.
        return function?.invoke() ?: run {
            val hasDefaultViewModelProviderFactory =
                owner.value as? HasDefaultViewModelProviderFactory
            hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
