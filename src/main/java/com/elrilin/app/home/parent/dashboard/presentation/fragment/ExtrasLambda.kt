/*
 * Produces CreationExtras for a ViewModel: a non-null result from the optional extrasProducer
 * wins, otherwise the lazily resolved owner supplies its defaults.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ExtrasLambda(val extrasProducer: Function0<CreationExtras?>?, val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val  invoke = extrasProducer?.invoke()
        if (invoke != null) return invoke

        // The lazy owner is resolved only when no extras were supplied.
        val owner= lazyOwner.value
        // Owners without provider defaults fall back to CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }

}
