/*
 * Supplies creation extras from the given function when it returns some. Otherwise it uses the
 * lazily resolved owner's defaults, or empty extras when the owner has no default factory.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no extras were supplied
        function?.invoke()?.let { return it }
        // The owner is only resolved when no extras were supplied, so reading the lazy value here
        // may create it on first use.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
