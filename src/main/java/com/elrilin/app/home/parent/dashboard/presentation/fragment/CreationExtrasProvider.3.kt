package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras provider:
 * 1) use provided extrasProvider if any
 * 2) else use owner's default creation extras if owner is HasDefaultViewModelProviderFactory
 * 3) else empty extras
 */
class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val provided = extrasProvider?.invoke()
        // Supplied extras always win, and the lazy owner is not touched at all in that case.
        if (provided != null) return provided

        val local = (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras

        // Falls back to Empty instead of null, so callers always receive extras.
        return local ?: CreationExtras.Empty
    }
}
