package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the creation extras from the extras producer, else the owner's defaults, else empty extras.
 */
internal class SignUpWithEmailFragmentExtrasProducer(
    val `$extrasProducer`: (() -> CreationExtras)?,
    val `$ownerProducer`: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied extras producer always wins; otherwise an owner without default extras falls
        // back to empty extras.
        return `$extrasProducer`?.invoke()
            ?: (`$ownerProducer`.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
