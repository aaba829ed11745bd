/*
 * Chooses CreationExtras the same way: the given producer if present, otherwise the lazily
 * resolved owner's default extras.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerAlt(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.function?.invoke() ?: run {
            // Reading value initializes the Lazy if needed. An owner that does not implement
            // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
            val owner = this.owner.value
            val hasDefaultViewModelProviderFactory =
                owner as? HasDefaultViewModelProviderFactory
            hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
