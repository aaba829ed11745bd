package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import app.viewmodel.factory.a_2

internal class OwnerCreationExtrasLambda(private val extrasProducer: Function0<a_2?>?, private val ownerLazy: Lazy<*>) : Lambda<a_2>(0), Function0<a_2> {
    override fun invoke(): a_2 {
        val function = this.extrasProducer
        // A non-null result from extrasProducer takes priority. Without it, the lazily created
        // owner's default extras are used, or a_2.a_3.b when the owner has no defaults.
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        var hasDefaultViewModelProviderFactory = ownerLazy.value as ViewModelStoreOwner
        return (if (hasDefaultViewModelProviderFactory is HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory else null)?.defaultViewModelCreationExtras ?: a_2.a_3.b
    }
}
