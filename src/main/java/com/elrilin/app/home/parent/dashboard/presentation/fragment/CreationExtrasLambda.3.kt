package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import app.viewmodel.factory.a_2

internal class CreationExtrasLambda(private val extrasProducer: Function0<a_2?>?, private val ownerLazy: Lazy<*>) : Lambda<a_2>(0), Function0<a_2> {
    override fun invoke(): a_2 {
        val function = this.extrasProducer
        // Explicit extras win. Otherwise the owner's defaults are used if it implements
        // HasDefaultViewModelProviderFactory, and a_2.a_3.b is used if it does not.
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
