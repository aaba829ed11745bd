/*
 * Produces CreationExtras for building a ViewModel: a supplied producer's result wins, then the
 * store owner's default extras, then an empty set.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasAltLambda(val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultExtras = extrasProducer?.invoke()
        if (defaultExtras != null) {
            return defaultExtras
        }

        // The lazy owner is read only when the producer is absent or returns null, and an owner
        // without default extras yields CreationExtras.Empty.
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
