/*
 * Supplies CreationExtras for a ViewModel whose owner is resolved lazily. A caller-supplied
 * producer wins when it returns non-null. Otherwise the owner's default extras are used, or empty
 * extras when the owner provides no defaults.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<*>,
) : Lambda<CreationExtras?>(0),
    Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras?
        val function0 = this.extrasProducer
        if (function0 != null) {
            creationExtras = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading owner.value initializes the lazy owner on the first call; the cast throws
        // ClassCastException if the value is not a ViewModelStoreOwner.
        val viewModelStoreOwner: ViewModelStoreOwner = this.owner.value as ViewModelStoreOwner
        creationExtras = if (HasDefaultViewModelProviderFactory::class.isInstance(viewModelStoreOwner)) {
            (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            // Empty extras carry no entries, so the factory receives no default values such as
            // saved-state arguments.
            CreationExtras.Empty
        }
        return creationExtras
    }
}
