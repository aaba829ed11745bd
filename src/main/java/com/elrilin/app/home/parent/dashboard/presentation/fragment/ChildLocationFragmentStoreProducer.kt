/*
 * Gives the store of an owner resolved on first access, so the owner is looked up only when the
 * store is needed.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the ViewModelStore of the lazily resolved owner
class ChildLocationFragmentStoreProducer(
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    public override operator fun invoke(): ViewModelStore {
        // Each call reads the same Lazy, so the owner is resolved once.
        val viewModelStoreOwner: ViewModelStoreOwner = this.lazy.value
        return viewModelStoreOwner.viewModelStore
    }
}
