/*
 * Supplies the CreationExtras for building a ViewModel by trying three sources in order. It uses
 * the caller's block when one is given. Otherwise it uses the owner's default extras if the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val block: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return block?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

    }
}
