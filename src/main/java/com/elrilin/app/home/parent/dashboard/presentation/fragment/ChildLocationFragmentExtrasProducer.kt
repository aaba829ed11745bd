/*
 * Produces CreationExtras for a view model whose owner is resolved lazily. An explicit producer
 * comes first, then the owner's default extras, and CreationExtras.Empty when the owner offers no
 * defaults.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the given creation extras if any, else the owner's defaults, else empty extras
class ChildLocationFragmentExtrasProducer(
    @JvmField val function: Function0<CreationExtras>?,
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    public override operator fun invoke(): CreationExtras {
        val factory: CreationExtras?
        val viewModelStoreOwner: ViewModelStoreOwner

        // The explicit producer is optional: a null function and a null result both fall through
        // to the owner.
        factory = function?.invoke()
        if (factory != null) {
            return factory
        } else {
            val kotlinLazy = this.lazy
            // Reading value resolves the owner on first use, and later calls reuse the same owner.
            viewModelStoreOwner = kotlinLazy.value

            return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
