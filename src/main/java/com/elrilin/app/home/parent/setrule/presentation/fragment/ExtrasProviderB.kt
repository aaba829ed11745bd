/*
 * Chooses the CreationExtras handed to a ViewModel factory in three steps: a non-null value from
 * the optional producer, otherwise the lazily resolved owner's defaults, otherwise an empty set.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ExtrasProviderB(private val extrasProducer: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // let returns only when the producer yields non-null. A null result falls through to
            // the owner checks below.
            producer.invoke()?.let {
                return it
            }
        }

        // Falls back to the owner's default extras, or to empty extras
        val ownerValue: Any? = owner.value
        val factoryOwner: HasDefaultViewModelProviderFactory?
        if (ownerValue is HasDefaultViewModelProviderFactory) {
            factoryOwner = ownerValue
        } else {
            factoryOwner = null
        }

        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
