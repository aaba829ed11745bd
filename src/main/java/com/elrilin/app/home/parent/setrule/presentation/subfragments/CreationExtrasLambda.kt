/*
 * Returns the CreationExtras used to create a ViewModel, preferring the optional producer's result
 * and otherwise taking the defaults of the lazily resolved store owner.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultExtras = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the owner-based
        // lookup.
        if(defaultExtras != null){
            return defaultExtras
        }

        // Reading value forces the lazy owner on first access.
        val storeOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
