/*
 * Picks creation extras in order: the optional producer's non-null result, then the lazy owner's
 * defaults, or empty extras when the owner offers no default factory.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasLazyGetter(val extrasProducer: Function0<CreationExtras?>?, val viewModelOwner: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reading value forces the lazy owner, and the cast throws if that value is not a
        // ViewModelStoreOwner.
        val owner = viewModelOwner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
