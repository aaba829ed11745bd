/*
 * Returns the ViewModelStore of the lazily resolved owner, initialising that owner on the first
 * call.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
