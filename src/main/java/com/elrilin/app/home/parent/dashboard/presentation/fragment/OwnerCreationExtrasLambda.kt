package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasLambda(private val extrasProducer: Function0<CreationExtras?>?, private val ownerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = this.extrasProducer
        // A non-null result from extrasProducer takes priority. Without it, the lazily created
        // owner's default extras are used, or CreationExtras.Empty when the owner has no defaults.
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        var hasDefaultViewModelProviderFactory = ownerLazy.value as ViewModelStoreOwner
        return (if (hasDefaultViewModelProviderFactory is HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
