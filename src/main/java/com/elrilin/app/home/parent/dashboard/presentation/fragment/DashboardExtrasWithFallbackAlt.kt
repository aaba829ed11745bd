/*
 * Supplies CreationExtras through a three-step fallback. When an extras function is given, its
 * result is returned right away and the lazy owner is never forced.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, else the owner's defaults, else empty extras.
class DashboardExtrasWithFallbackAlt(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        function?.invoke()?.let { return it }
        val owner = lazy.value
        // An owner without default extras, which a plain ViewModelStoreOwner may be, gets
        // CreationExtras.Empty rather than an error.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
