/*
 * Gives the ViewModelStore of the owner behind the Lazy, which is created on first access and
 * reused afterwards.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
